/*
 * Runs a screen for changing one article's price. The caller fills the static article fields
 * (code, description, current, minimum, middle and maximum price, conversion factor, cost mode and
 * _activityorigen), and _cambiarprecio then fills the form and reads any pending authorization
 * token. The apply button or the enter key runs a check: the new price is compared with the range
 * and the parameter flags, and the user may be asked for an authorization number and token.
 * _actualizarprecioentrerangos then writes the price to the local database and logs the
 * statements. On success the screen returns the price and _autorizado to _activityorigen through
 * CambiarPrecioRetorno and finishes. The rest of the class connects Android lifecycle, menu, key
 * and permission callbacks to the B4A runtime's events and hooks.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.msbutton;
import SelbeRel.eltazo.msedittext;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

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
 * Android activity linked to the B4A runtime. Lifecycle calls are passed on as named events
 * through processBA, and the static subs below reach their views only through mostCurrent.
 */
public class accambiarprecio extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Every static sub below dereferences it, so they need a live,
	 * laid-out instance.
	 */
	public static accambiarprecio mostCurrent;
	private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Shared by all instances of this activity. It is created only by the first onCreate, while
	 * processBA is still null.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Together with includeTitle, this constant decides in onCreate whether the window is full
	 * screen and whether it has a title.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, so at most one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Reset in every onCreate and set by WaitForLayout, so afterFirstLayout runs once for each
     * creation.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create is raised. It is passed to that event as the first-time
     * flag.
     */
    static boolean isFirst = true;
    /**
     * Cached result of subExists for activity_keypress. Null means it has not been looked up yet;
     * the value is filled on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	/**
	 * Article code. It is shown in the form and used in the COD_ART condition of every statement
	 * built by _actualizarprecioentrerangos.
	 */
	public static String _edcodart = "";
	public static String _eddescripcion = "";
	/**
	 * Current price. It is shown formatted and stored as PRECIO_ANTERIOR in
	 * PRECIOS_CAMBIADOS_EN_HH.
	 */
	public static double _globalartprecio;
	/**
	 * The minimum, middle and maximum prices in this group are shown in the form. The apply check
	 * reads them back from the fields, not from these fields.
	 */
	public static double _globalartpreciominimo;
	public static double _globalartpreciomedio;
	public static double _globalartpreciomaximo;
	/**
	 * Every stored price is the entered value times this factor. For example, 1500 typed with a
	 * factor of 12 is written as 18000. _process_globals resets it to 0, so a caller that does not
	 * set it makes every stored price 0.
	 */
	public static double _globalfactorconversion;
	/**
	 * When true, the screen edits PRECIO_COSTO in ARTICULOS and ARTICULOS_CAMION instead of list
	 * and discount prices, and the range fields are hidden.
	 */
	public static boolean _usa_precio_costo;
	/**
	 * TOKEN value read from the token table, as text. It stays empty when no row or no read
	 * succeeded, and then no typed token is ever accepted. On the out-of-range path the new price
	 * is added to it.
	 */
	public static String _token = "";
	/**
	 * Set when out-of-range authorization is requested. It makes the token delete subtract the new
	 * price again. It is cleared at the end of the apply check, except on the path that sets it.
	 */
	public static boolean _cambiar_precios_fuera_rango;
	/**
	 * New price captured by the focus handler of the price field. Only the out-of-range token
	 * delete reads it.
	 */
	public static double _precionuevo;
	public msbutton _btnaplicarcambioprecio = null;
	public msbutton _btnlimpiarcambioprecio = null;
	public msedittext _edcodartcambioprecio = null;
	public msedittext _eddescripcioncambioprecio = null;
	public LabelWrapper _lblnumerocambioprecio = null;
	public msedittext _ednumerocambioprecio = null;
	public LabelWrapper _lblprecioactual = null;
	/**
	 * Object that receives the CambiarPrecioRetorno call when the screen closes. _process_globals
	 * sets it to a plain Object until the caller replaces it.
	 */
	public static Object _activityorigen;
	public msedittext _edprecioactual = null;
	public LabelWrapper _lblpreciomax = null;
	public msedittext _edpreciomax = null;
	public LabelWrapper _lblpreciomedio = null;
	public msedittext _edpreciomedio = null;
	public LabelWrapper _lblpreciominimo = null;
	public msedittext _edpreciominimo = null;
	public LabelWrapper _lblprecionuevo = null;
	public msedittext _edprecionuevo = null;
	public LabelWrapper _lblrutacambioprecio = null;
	public msedittext _edrutacambioprecio = null;
	public LabelWrapper _lbltokencambioprecio = null;
	public msedittext _edtokencambioprecio = null;
	public PanelWrapper _pnlaccion = null;
	/**
	 * Result flag sent back with CambiarPrecioRetorno. It is set true when a save completes and
	 * false after any error or token mismatch dialog.
	 */
	public static boolean _autorizado;
	public dateutils _dateutils = null;
	public keyboardmanager _keyboardmanager = null;
	/**
	 * References to the app's other modules. They start as null and are used through mostCurrent,
	 * mainly _starter, _config, _ut and _prm.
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

	@Override
	 public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 mostCurrent = this;
		// Only the first creation builds processBA and loads the subs table. Later creations
		// instead finish a leftover paused instance kept in previousOne.
		if (processBA == null) {
			processBA = new BA(
					this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.accambiarprecio");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (accambiarprecio).");
				p.finish();
			}
		}
		// Marked paused until afterFirstLayout has raised create and resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView, or Android throws, so the window flags
		// are set here.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the link to the old activity BA until afterFirstLayout attaches the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when the starter helper returns true is the layout poll posted here, after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width. It then pins the measured size into
	 * the layout params and runs afterFirstLayout once. It stops silently if the activity is gone
	 * or already laid out.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Completes creation on the laid-out instance. It builds the activity BA and wrapper,
	 * initialises process globals before activity globals, then raises activity_create and
	 * activity_resume in that order. A stale instance that is no longer mostCurrent does nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.accambiarprecio");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this creation loads.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode only: the create is sent to the shell runtime, and the wrapper is re-bound to
        // the new BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.accambiarprecio", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (accambiarprecio) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have led to another instance becoming current. In that case resume
		// is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (accambiarprecio) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu reflectively on API 11 and later, so items added during
        // activity_create show up in the menu.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Collects menu items added from the subs. The list is created on the first add, and
	 * onCreateOptionsMenu reads it.
	 */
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
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The 1 passed here is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar go to the action bar when there is room.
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
	/**
	 * Click listener that raises the item's lower-cased event name plus _click, with the item
	 * title as the sender.
	 */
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
    public static Class<?> getObject() {
		return accambiarprecio.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result from activity_keypress consumes the key. A false result for
			// Back finishes the activity. A false result for any other key returns false, so the
			// key reaches super.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		// Replaces the stored intent, so getIntent returns the newest one before hooks run.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (accambiarprecio) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (accambiarprecio) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept only when the pause is not a finish, so the next onCreate can finish this instance.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a destroyed instance is never finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The resume event is posted instead of raised here, so it runs after the current
        // lifecycle call returns.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that checks when it runs that its activity is still mostCurrent, so a resume
     * meant for a replaced instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            accambiarprecio mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (accambiarprecio) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The runtime gets the result first, then the hook gets the request and result codes; the
		// data intent is not passed to the hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises globals, which runs _globals and gives each creation new view wrappers and cleared
	 * screen state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised for each permission. A grant result of 0
        // is PackageManager.PERMISSION_GRANTED, so the event gets true only for granted
        // permissions. grantResults is read at the same index as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Runs the main module's process globals through reflection. Any failure is rethrown unchecked,
 * which aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Loads the acCambiarPrecio layout on every creation, which binds the wrappers made in _globals.
 * The form is filled later by _cambiarprecio, not here.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
	mostCurrent._activity.LoadLayout("acCambiarPrecio", mostCurrent.activityBA);
	return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
	return "";
}
public static String  _activity_resume() throws Exception{
	return "";
}
public static void  _actualizarprecioentrerangos() throws Exception{
	// Starts the save with a null parent. It runs synchronously until its first dialog, or to the
	// end.
	ResumableSub_ActualizarPrecioEntreRangos rsub = new ResumableSub_ActualizarPrecioEntreRangos(null);
	rsub.resume(processBA, null);
}
/**
 * Save as a state machine. States 3 to 13 are the cost path and states 15 to 42 the list-price
 * path. Both end at state 43, which sets _autorizado and closes the screen. An error shows a
 * dialog, and its resume state (44 or 45) clears _autorizado and returns without reaching state
 * 43, so the screen stays open.
 */
public static class ResumableSub_ActualizarPrecioEntreRangos extends BA.ResumableSub {
	public ResumableSub_ActualizarPrecioEntreRangos(accambiarprecio parent) {
		this.parent = parent;
	}
	accambiarprecio parent;
	String _query = "";
	String _campos = "";
	String _mensaje = "";
	long _key = 0L;
	int _result = 0;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{
		// While catchState is nonzero, an exception jumps to that state instead of leaving resume.
		// The outer loop makes the machine continue from there.
		while (true) {
			try {
				while (true) {
					switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						_query = "";
						_campos = "";
						_mensaje = "";
						continue;
					case 1:
						this.state = 43;
						// Cost mode takes the PRECIO_COSTO path. Otherwise LISTAPRECIOS is updated
						// and a client discount is recorded.
						if (_usa_precio_costo) {
							this.state = 3;
							continue;
						}
						this.state = 15;
						continue;
					case 3:
						this.state = 4;
						_query = "";
						_query = _query + "UPDATE ARTICULOS ";
						// Stored cost is the entered value times the conversion factor, for
						// example 200 times 1 written as 200.
						_query = _query + "SET PRECIO_COSTO = " + BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edprecionuevo._gettext()) * _globalfactorconversion) + " ";
						_query = _query + "WHERE COD_CIA = '" + mostCurrent._starter._globalcod_cia + "' AND COD_ART = '" + _edcodart + "'";
						_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA, _query);
						continue;
					case 4:
						this.state = 7;
						// An empty result text is treated as success, so the statement is logged
						// only if the update worked.
						if (_mensaje.equals("")) {
							this.state = 6;
						}
						continue;
					case 6:
						this.state = 7;
						// The log row ID is the current time in ticks. Quotes in the logged
						// statement are doubled so it fits inside the INSTRUCCION string literal.
						// The row starts as PENDIENTE with ENVIADO 0.
						_key = DateTime.getNow();
						_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA, "INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES(" + BA.NumberToString(_key) + ",'" + mostCurrent._starter._globalruta + "','" + _query.replace("'", "''") + "','" + mostCurrent._config._globalusuariohh + "','" + mostCurrent._ut._formatticktofecha(mostCurrent.activityBA, DateTime.getNow(), "yyyy-MM-dd HH:mm:ss") + "','PENDIENTE',NULL,0)");
						continue;
					case 7:
						this.state = 10;
						// ARTICULOS_CAMION, limited to the current route, is updated only if both
						// earlier steps returned empty text. Otherwise the first error text is
						// kept for the dialog.
						if (_mensaje.equals("")) {
							this.state = 9;
						}
						continue;
					case 9:
						this.state = 10;
						_query = "";
						_query = _query + "UPDATE ARTICULOS_CAMION ";
						_query = _query + "SET PRECIO_COSTO = " + BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edprecionuevo._gettext()) * _globalfactorconversion) + " ";
						_query = _query + "WHERE COD_CIA = '" + mostCurrent._starter._globalcod_cia + "' AND RUTA = '" + mostCurrent._starter._globalruta + "' AND COD_ART = '" + _edcodart + "'";
						_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA, _query);
						continue;
					case 10:
						this.state = 13;
						if (!_mensaje.equals("")) {
							this.state = 12;
						}
						continue;
					case 12:
						this.state = 13;
						// Shows the error and waits for OK. The machine resumes in state 44.
						Common.Msgbox2Async(BA.ObjectToCharSequence("Error actualizando precio default: \n" + _mensaje), mostCurrent._activity.getTitle(), "OK", "", "", mostCurrent._ut._img._msg_critical, processBA, true);
						Common.WaitFor("msgbox_result", processBA, this, null);
						this.state = 44;
						return;
					case 13:
						this.state = 43;
						continue;
					case 15:
						this.state = 16;
						// _query is still empty from state 0 here, so the LISTAPRECIOS statement
						// is built from scratch.
						_query = _query + "UPDATE LISTAPRECIOS ";
						_query = _query + "SET PRECIO_DEFAULT = " + BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edprecionuevo._gettext()) * _globalfactorconversion) + " ";
						continue;
					case 16:
						this.state = 19;
						// When the change-affects-list parameter is set, PRECIO is updated along
						// with PRECIO_DEFAULT, with the same converted value.
						if (mostCurrent._starter._globalparametros._cambio_precio_afecta_lista) {
							this.state = 18;
						}
						continue;
					case 18:
						this.state = 19;
						_query = _query + ", PRECIO = " + BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edprecionuevo._gettext()) * _globalfactorconversion) + " ";
						continue;
					case 19:
						this.state = 20;
						// Only the list row for the current client's TIPO_PRECIO is touched.
						_query = _query + "WHERE COD_CIA = '" + mostCurrent._starter._globalcod_cia + "' and TIPO_PRECIO = '" + mostCurrent._starter._globalcliente._tipo_precio + "' AND COD_ART = '" + _edcodart + "'";
						continue;
					case 20:
						this.state = 25;
						// catchState 24 makes a failure of the list update jump to the error
						// dialog.
						this.catchState = 24;
						this.state = 22;
						continue;
					case 22:
						this.state = 25;
						this.catchState = 24;
						_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA, _query);
						// Non-empty result text is thrown, so it goes through the catch route and
						// appears as LastException in state 24.
						if (!_mensaje.equals("")) {
							throw new Exception(_mensaje);
						}
						continue;
					case 24:
						this.state = 25;
						this.catchState = 0;
						// After this dialog, state 45 clears _autorizado and stops the sub, so no
						// discount or log row is written.
						Common.Msgbox2Async(BA.ObjectToCharSequence("Error actualizando precio default: \n" + Common.LastException(mostCurrent.activityBA).getMessage()), mostCurrent._activity.getTitle(), "OK", "", "", mostCurrent._ut._img._msg_critical, processBA, true);
						Common.WaitFor("msgbox_result", processBA, this, null);
						this.state = 45;
						return;
					case 25:
						this.state = 26;
						this.catchState = 0;
						_query = "";
						// Builds an INSERT of a client discount row for company, route, client and
						// article. DESCUENTO is NULL and DESCUENTO_PRECIO is the converted new
						// price.
						_query = _query + " '" + mostCurrent._starter._globalcod_cia + "' ";
						_query = _query + ",'" + mostCurrent._starter._globalruta + "'";
						_query = _query + ",'" + mostCurrent._starter._globalcliente._no_cliente + "'";
						_query = _query + ",'" + _edcodart + "'";
						_query = _query + ",NULL ";
						_query = _query + "," + BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edprecionuevo._gettext()) * _globalfactorconversion) + " ";
						_campos = "(COD_CIA,RUTA,NO_CLIENTE,COD_ART,DESCUENTO,DESCUENTO_PRECIO)";
						_query = "INSERT INTO DESCUENTOS " + _campos + " VALUES (" + _query + ")";
						_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA, _query);
						continue;
					case 26:
						this.state = 29;
						// A DUPLICADO result means the row already exists, so the existing row's
						// DESCUENTO_PRECIO is updated instead.
						if (_mensaje.equals("DUPLICADO")) {
							this.state = 28;
						}
						continue;
					case 28:
						this.state = 29;
						_query = "UPDATE DESCUENTOS SET DESCUENTO_PRECIO = " + BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edprecionuevo._gettext()) * _globalfactorconversion) + " WHERE COD_CIA = '" + mostCurrent._starter._globalcod_cia + "' AND RUTA = '" + mostCurrent._starter._globalruta + "' AND NO_CLIENTE = '" + mostCurrent._starter._globalcliente._no_cliente + "' AND COD_ART = '" + _edcodart + "' ";
						_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA, _query);
						continue;
					case 29:
						this.state = 42;
						// The DESCUENTOS statement is logged, and the change recorded in
						// PRECIOS_CAMBIADOS_EN_HH, only when the fixed-price parameter is set.
						// Otherwise the sub goes straight to closing.
						if (mostCurrent._starter._globalparametros._precio_cambiado_queda_fijo) {
							this.state = 31;
						}
						continue;
					case 31:
						this.state = 32;
						continue;
					case 32:
						this.state = 35;
						// Logs whichever DESCUENTOS statement ran last, insert or update, if its
						// result text was empty.
						if (_mensaje.equals("")) {
							this.state = 34;
						}
						continue;
					case 34:
						this.state = 35;
						_key = DateTime.getNow();
						_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA, "INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES(" + BA.NumberToString(_key) + ",'" + mostCurrent._starter._globalruta + "','" + _query.replace("'", "''") + "','" + mostCurrent._config._globalusuariohh + "','" + mostCurrent._ut._formatticktofecha(mostCurrent.activityBA, DateTime.getNow(), "yyyy-MM-dd HH:mm:ss") + "','PENDIENTE',NULL,0)");
						continue;
					case 35:
						this.state = 36;
						_query = "";
						// PRECIOS_CAMBIADOS_EN_HH row: the date is the current time as yyyy-MM-dd
						// HH:mm:ss, PRECIO is the converted new price, and PRECIO_ANTERIOR is
						// _globalartprecio. ES_NUEVO and ES_MODIFICADO are appended by the next
						// states.
						_query = _query + "INSERT INTO PRECIOS_CAMBIADOS_EN_HH ";
						_query = _query + "( ";
						_query = _query + "    COD_CIA ";
						_query = _query + "   ,RUTA ";
						_query = _query + "   ,NO_CLIENTE ";
						_query = _query + "   ,COD_ART ";
						_query = _query + "   ,FECHA_ULTIMO_CAMBIO_HH ";
						_query = _query + "   ,PRECIO ";
						_query = _query + "   ,PRECIO_ANTERIOR ";
						_query = _query + "   ,ES_NUEVO ";
						_query = _query + "   ,ES_MODIFICADO ";
						_query = _query + "   ,ENVIADO ";
						_query = _query + "   ,PROCESADO_CONECTOR ";
						_query = _query + ") ";
						_query = _query + "VALUES ";
						_query = _query + "( ";
						_query = _query + " '" + mostCurrent._starter._globalcod_cia + "' ";
						_query = _query + ",'" + mostCurrent._starter._globalruta + "'";
						_query = _query + ",'" + mostCurrent._starter._globalcliente._no_cliente + "'";
						_query = _query + ",'" + _edcodart + "'";
						_query = _query + ",'" + mostCurrent._ut._formatticktofecha(mostCurrent.activityBA, DateTime.getNow(), "yyyy-MM-dd HH:mm:ss") + "' ";
						_query = _query + "," + BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edprecionuevo._gettext()) * _globalfactorconversion) + " ";
						_query = _query + "," + BA.NumberToString(_globalartprecio) + " ";
						continue;
					case 36:
						this.state = 41;
						// The flag pair depends on the latest result text: DUPLICADO gives
						// ES_NUEVO 0 and ES_MODIFICADO 1, and anything else gives 1 and 0.
						if (_mensaje.equals("DUPLICADO")) {
							this.state = 38;
							continue;
						}
						this.state = 40;
						continue;
					case 38:
						this.state = 41;
						_query = _query + ",0 ";
						_query = _query + ",1 ";
						continue;
					case 40:
						this.state = 41;
						_query = _query + ",1 ";
						_query = _query + ",0 ";
						continue;
					case 41:
						this.state = 42;
						// ENVIADO is 0 and PROCESADO_CONECTOR is NULL. The result of this insert
						// is not checked before closing.
						_query = _query + ",0 ";
						_query = _query + ",NULL ";
						_query = _query + ") ";
						_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA, _query);
						continue;
					case 42:
						this.state = 43;
						continue;
					case 43:
						this.state = -1;
						// Every completed save reports _autorizado true, on paths with or without
						// a token.
						_autorizado = true;
						_closecambioprecio();
						continue;
					case 44:
						this.state = 13;
						// result[0] is the dialog's response code.
						_result = (Integer) result[0];
						_autorizado = false;
						return;
					case 45:
						this.state = 25;
						_result = (Integer) result[0];
						_autorizado = false;
						return;
					default:
						continue;
					}
				}
			} catch (Exception e) {
				if (this.catchState == 0) {
					throw e;
				}
				this.state = this.catchState;
				processBA.setLastException(e);
			}
		}
	}
}
public static void  _btnaplicarcambioprecio_click() throws Exception{
	// Runs the apply check. A zero price is refused, unrestricted mode saves at once, and the
	// minimum and maximum are enforced. After that, either a range check decides whether
	// authorization is needed, or a typed token is verified when the authorization fields are
	// showing.
	ResumableSub_btnAplicarCambioPrecio_Click rsub = new ResumableSub_btnAplicarCambioPrecio_Click(null);
	rsub.resume(processBA, null);
}
/**
 * Apply check as a state machine. Each information dialog resumes in its own state from 79 to 85,
 * which focuses a field and stops. The two yes/no dialogs resume in states 82 and 83 and continue
 * with _result set.
 */
public static class ResumableSub_btnAplicarCambioPrecio_Click extends BA.ResumableSub {
	public ResumableSub_btnAplicarCambioPrecio_Click(accambiarprecio parent) {
		this.parent = parent;
	}
	accambiarprecio parent;
	String _query = "";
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
						_query = "";
						continue;
					case 1:
						this.state = 4;
						// A new price that reads as 0 is refused and focus goes back to the price
						// field.
						if (mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edprecionuevo._gettext()) == 0) {
							this.state = 3;
						}
						continue;
					case 3:
						this.state = 4;
						Common.Msgbox2Async(BA.ObjectToCharSequence("Debe digitar el precio Nuevo. Verifique!"), mostCurrent._activity.getTitle(), "OK", "", "", mostCurrent._ut._img._msg_info, processBA, true);
						Common.WaitFor("msgbox_result", processBA, this, null);
						this.state = 79;
						return;
					case 4:
						this.state = 78;
						// With the no-restriction parameter, every range check is skipped and the
						// price is saved.
						if (mostCurrent._starter._globalparametros._cambia_precio_sin_restriccion) {
							this.state = 6;
							continue;
						}
						this.state = 8;
						continue;
					case 6:
						this.state = 78;
						_actualizarprecioentrerangos();
						return;
					case 8:
						this.state = 9;
						continue;
					case 9:
						this.state = 12;
						// A price below the minimum is refused unless out-of-range prices may be
						// authorized. If they may, it goes on and reaches the authorization
						// question further down.
						if (mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edprecionuevo._gettext()) < mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edpreciominimo._gettext())
								&& !mostCurrent._starter._globalparametros._autoriza_precios_fuera_rangos) {
							this.state = 11;
						}
						continue;
					case 11:
						this.state = 12;
						Common.Msgbox2Async(BA.ObjectToCharSequence("El precio nuevo no puede ser menor que el precio mínimo. Verifique!"), mostCurrent._activity.getTitle(), "OK", "", "", mostCurrent._ut._img._msg_info, processBA, true);
						Common.WaitFor("msgbox_result", processBA, this, null);
						this.state = 80;
						return;
					case 12:
						this.state = 21;
						// The PREVENTA profile skips the maximum check.
						if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
							this.state = 14;
							continue;
						}
						this.state = 16;
						continue;
					case 14:
						this.state = 21;
						continue;
					case 16:
						this.state = 17;
						continue;
					case 17:
						this.state = 20;
						if (mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edprecionuevo._gettext()) > mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edpreciomax._gettext())
								&& !mostCurrent._starter._globalparametros._autoriza_precios_fuera_rangos) {
							this.state = 19;
						}
						continue;
					case 19:
						this.state = 20;
						Common.Msgbox2Async(BA.ObjectToCharSequence("El precio nuevo no puede ser mayor que el precio máximo. Verifique!"), mostCurrent._activity.getTitle(), "OK", "", "", mostCurrent._ut._img._msg_info, processBA, true);
						Common.WaitFor("msgbox_result", processBA, this, null);
						this.state = 81;
						return;
					case 20:
						this.state = 21;
						continue;
					case 21:
						this.state = 77;
						// Hidden authorization fields mean no token has been requested yet, so the
						// range decides. Visible fields mean the typed token is checked instead.
						if (!mostCurrent._ednumerocambioprecio._getvisible()) {
							this.state = 23;
							continue;
						}
						this.state = 59;
						continue;
					case 23:
						this.state = 24;
						continue;
					case 24:
						this.state = 57;
						// Worked example with minimum 100, middle 120 and maximum 150. A price of
						// 110 falls in this band; with the key parameter it asks for
						// authorization, and without it the price is saved.
						if (mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edprecionuevo._gettext()) >= mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edpreciominimo._gettext())
								&& mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edprecionuevo._gettext()) < mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edpreciomedio._gettext())) {
							this.state = 26;
							continue;
						}
						this.state = 38;
						continue;
					case 26:
						this.state = 27;
						continue;
					case 27:
						this.state = 36;
						if (mostCurrent._starter._globalparametros._usa_clave_cambio_precio) {
							this.state = 29;
							continue;
						}
						this.state = 35;
						continue;
					case 29:
						this.state = 30;
						Common.Msgbox2Async(BA.ObjectToCharSequence("Desea pedir autorización para modificar el precio?"), mostCurrent._activity.getTitle(), "SI", "", "NO", mostCurrent._ut._img._msg_question, processBA, false);
						Common.WaitFor("msgbox_result", processBA, this, null);
						this.state = 82;
						return;
					case 30:
						this.state = 33;
						// Only SI shows the number and token fields. NO leaves the screen as it
						// was, and the flag is cleared in state 77.
						if (_result == DialogResponse.POSITIVE) {
							this.state = 32;
						}
						continue;
					case 32:
						this.state = 33;
						_mostrar_inf_autorizacion();
						continue;
					case 33:
						this.state = 36;
						continue;
					case 35:
						this.state = 36;
						_actualizarprecioentrerangos();
						return;
					case 36:
						this.state = 57;
						continue;
					case 38:
						this.state = 39;
						continue;
					case 39:
						this.state = 56;
						// For PREVENTA, any price outside the minimum-to-middle band is saved
						// directly in state 56, with no upper bound.
						if (mostCurrent._ut._perfilventa != mostCurrent._prm._perfilventap.PREVENTA) {
							this.state = 41;
						}
						continue;
					case 41:
						this.state = 42;
						continue;
					case 42:
						this.state = 55;
						// Continuing the example, 130 lies between middle and maximum and is saved
						// directly. 160, or 90 when out-of-range authorization is allowed, goes to
						// the out-of-range question.
						if (mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edprecionuevo._gettext()) >= mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edpreciomedio._gettext())
								&& mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edprecionuevo._gettext()) <= mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._edpreciomax._gettext())) {
							this.state = 44;
							continue;
						}
						this.state = 46;
						continue;
					case 44:
						this.state = 55;
						_actualizarprecioentrerangos();
						return;
					case 46:
						this.state = 47;
						continue;
					case 47:
						this.state = 54;
						// Without the out-of-range parameter, the sub stops silently in state 54
						// and nothing is saved.
						if (mostCurrent._starter._globalparametros._autoriza_precios_fuera_rangos) {
							this.state = 49;
						}
						continue;
					case 49:
						this.state = 50;
						Common.Msgbox2Async(BA.ObjectToCharSequence("Desea pedir autorización para usar un precio fuera de rango?"), mostCurrent._activity.getTitle(), "SI", "", "NO", mostCurrent._ut._img._msg_question, processBA, false);
						Common.WaitFor("msgbox_result", processBA, this, null);
						this.state = 83;
						return;
					case 50:
						this.state = 53;
						if (_result == DialogResponse.POSITIVE) {
							this.state = 52;
						}
						continue;
					case 52:
						this.state = 53;
						// The expected token for an out-of-range price is offset by the new price
						_token = BA.NumberToString(mostCurrent._ut._clng(mostCurrent.activityBA, _token) + mostCurrent._ut._clng(mostCurrent.activityBA, mostCurrent._edprecionuevo._gettext()));
						// Stops in state 54 after showing the fields, so state 77 is skipped and
						// this flag survives until the token is checked.
						_cambiar_precios_fuera_rango = true;
						_mostrar_inf_autorizacion();
						continue;
					case 53:
						this.state = 54;
						continue;
					case 54:
						this.state = 55;
						return;
					case 55:
						this.state = 56;
						continue;
					case 56:
						this.state = 57;
						_actualizarprecioentrerangos();
						return;
					case 57:
						this.state = 77;
						continue;
					case 59:
						this.state = 60;
						continue;
					case 60:
						this.state = 76;
						// The typed token must match _token exactly as text. An empty _token never
						// matches, so the mismatch dialog appears.
						if (!_token.equals("") && mostCurrent._edtokencambioprecio._gettext().equals(_token)) {
							this.state = 62;
							continue;
						}
						this.state = 75;
						continue;
					case 62:
						this.state = 63;
						_query = "";
						// Consumes the token by deleting its row, matched by the number field and
						// the token value.
						_query = _query + "Delete from token ";
						continue;
					case 63:
						this.state = 68;
						if (!_cambiar_precios_fuera_rango) {
							this.state = 65;
							continue;
						}
						this.state = 67;
						continue;
					case 65:
						this.state = 68;
						_query = _query + "where numero = " + BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._ednumerocambioprecio._gettext())) + " and token = " + BA.NumberToString(mostCurrent._ut._clng(mostCurrent.activityBA, mostCurrent._edtokencambioprecio._gettext()));
						continue;
					case 67:
						this.state = 68;
						// Out-of-range case: the new price is subtracted again from the typed
						// token. For example, if the stored TOKEN is 4321 and the price captured
						// in _precionuevo is 1500, the user types 5821 and the delete looks for
						// token 4321.
						_query = _query + "where numero = " + BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._ednumerocambioprecio._gettext())) + " and token = " + BA.NumberToString(mostCurrent._ut._clng(mostCurrent.activityBA, mostCurrent._edtokencambioprecio._gettext()) - mostCurrent._ut._clng(mostCurrent.activityBA, _precionuevo));
						continue;
					case 68:
						this.state = 73;
						this.catchState = 72;
						this.state = 70;
						continue;
					case 70:
						this.state = 73;
						this.catchState = 72;
						// A failed delete is thrown to state 72, which shows the error. State 84
						// then clears _autorizado, so nothing is saved.
						String _mensajeborrado = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA, _query);
						if (!_mensajeborrado.equals("")) {
							throw new Exception(_mensajeborrado);
						}
						continue;
					case 72:
						this.state = 73;
						this.catchState = 0;
						Common.Msgbox2Async(BA.ObjectToCharSequence("Error borrando Token: \n" + Common.LastException(mostCurrent.activityBA).getMessage()), mostCurrent._activity.getTitle(), "OK", "", "", mostCurrent._ut._img._msg_critical, processBA, true);
						Common.WaitFor("msgbox_result", processBA, this, null);
						this.state = 84;
						return;
					case 73:
						this.state = 76;
						this.catchState = 0;
						// The token row is gone, so the save runs. The save sets _autorizado again
						// and closes the screen when it completes.
						_autorizado = true;
						_actualizarprecioentrerangos();
						continue;
					case 75:
						this.state = 76;
						Common.Msgbox2Async(BA.ObjectToCharSequence("El token digitado no coincide. Verifique!"), mostCurrent._activity.getTitle(), "OK", "", "", mostCurrent._ut._img._msg_info, processBA, true);
						Common.WaitFor("msgbox_result", processBA, this, null);
						this.state = 85;
						return;
					case 76:
						this.state = 77;
						continue;
					case 77:
						this.state = 78;
						// Cleared on each path that reaches here, so a later attempt starts
						// without the out-of-range offset.
						_cambiar_precios_fuera_rango = false;
						continue;
					case 78:
						this.state = -1;
						continue;
					case 79:
						this.state = 4;
						_result = (Integer) result[0];
						mostCurrent._edprecionuevo._requestfocus();
						return;
					case 80:
						this.state = 12;
						_result = (Integer) result[0];
						mostCurrent._edprecionuevo._requestfocus();
						return;
					case 81:
						this.state = 20;
						_result = (Integer) result[0];
						mostCurrent._edprecionuevo._requestfocus();
						return;
					case 82:
						this.state = 30;
						_result = (Integer) result[0];
						continue;
					case 83:
						this.state = 50;
						_result = (Integer) result[0];
						continue;
					case 84:
						this.state = 73;
						_result = (Integer) result[0];
						_autorizado = false;
						return;
					case 85:
						this.state = 76;
						_result = (Integer) result[0];
						_autorizado = false;
						// After a token mismatch, focus returns to the token field so it can be
						// typed again.
						mostCurrent._edtokencambioprecio._requestfocus();
						return;
					default:
						continue;
					}
				}
			} catch (Exception e) {
				if (this.catchState == 0) {
					throw e;
				}
				this.state = this.catchState;
				processBA.setLastException(e);
			}
		}
	}
}
public static String  _btnlimpiarcambioprecio_click() throws Exception{
	// Clears only the new price and the typed token. Visibility of the authorization fields is not
	// changed here.
	mostCurrent._edprecionuevo._settext("");
	mostCurrent._edtokencambioprecio._settext("");
	mostCurrent._edprecionuevo._requestfocus();
	return "";
}
/**
 * Fills the form from the static article fields and adjusts it to the parameters. It resets the
 * authorization state and reads the first row of the token table. It needs a created screen, since
 * every line goes through mostCurrent.
 */
public static String  _cambiarprecio(String _edtsymboldecimal) throws Exception{
	accambiarprecio.mostCurrent._edcodartcambioprecio._settext(_edcodart);
	accambiarprecio.mostCurrent._eddescripcioncambioprecio._settext(_eddescripcion);
	// Prices are shown with at least one integer digit, exactly two decimals and digit grouping;
	// for example, 1500 shows as 1,500.00.
	accambiarprecio.mostCurrent._edprecioactual._settext(Common.NumberFormat2(_globalartprecio, 1, 2, 2, true));
	accambiarprecio.mostCurrent._edpreciominimo._settext(Common.NumberFormat2(_globalartpreciominimo, 1, 2, 2, true));
	accambiarprecio.mostCurrent._edpreciomedio._settext(Common.NumberFormat2(_globalartpreciomedio, 1, 2, 2, true));
	accambiarprecio.mostCurrent._edpreciomax._settext(Common.NumberFormat2(_globalartpreciomaximo, 1, 2, 2, true));
	// In unrestricted mode the minimum, middle and maximum rows are hidden, since the apply check
	// never compares against them.
	if (accambiarprecio.mostCurrent._starter._globalparametros._cambia_precio_sin_restriccion) {
		accambiarprecio.mostCurrent._lblpreciomax.setVisible(false);
		accambiarprecio.mostCurrent._edpreciomax._setvisible(false);
		accambiarprecio.mostCurrent._lblpreciomedio.setVisible(false);
		accambiarprecio.mostCurrent._edpreciomedio._setvisible(false);
		accambiarprecio.mostCurrent._lblpreciominimo.setVisible(false);
		accambiarprecio.mostCurrent._edpreciominimo._setvisible(false);
	}
	// Without the key parameter, the maximum row moves up into the middle row's place and the
	// middle row is hidden. The number and token rows go to 201 dip, scaled by _ut._factory, and
	// otherwise to 230 dip.
	if (Common.Not(accambiarprecio.mostCurrent._starter._globalparametros._usa_clave_cambio_precio)) {
		accambiarprecio.mostCurrent._lblpreciomax.setTop(accambiarprecio.mostCurrent._lblpreciomedio.getTop());
		accambiarprecio.mostCurrent._edpreciomax._settop(accambiarprecio.mostCurrent._edpreciomedio._gettop());
		accambiarprecio.mostCurrent._lblpreciomedio.setVisible(false);
		accambiarprecio.mostCurrent._edpreciomedio._setvisible(false);
		accambiarprecio.mostCurrent._lblnumerocambioprecio.setTop((int) (Common.DipToCurrent(201) * accambiarprecio.mostCurrent._ut._factory));
		accambiarprecio.mostCurrent._ednumerocambioprecio._settop((int) (Common.DipToCurrent(201) * accambiarprecio.mostCurrent._ut._factory));
		accambiarprecio.mostCurrent._lbltokencambioprecio.setTop((int) (Common.DipToCurrent(201) * accambiarprecio.mostCurrent._ut._factory));
		accambiarprecio.mostCurrent._edtokencambioprecio._settop((int) (Common.DipToCurrent(201) * accambiarprecio.mostCurrent._ut._factory));
	} else {
		accambiarprecio.mostCurrent._lblnumerocambioprecio.setTop((int) (Common.DipToCurrent(230) * accambiarprecio.mostCurrent._ut._factory));
		accambiarprecio.mostCurrent._ednumerocambioprecio._settop((int) (Common.DipToCurrent(230) * accambiarprecio.mostCurrent._ut._factory));
		accambiarprecio.mostCurrent._lbltokencambioprecio.setTop((int) (Common.DipToCurrent(230) * accambiarprecio.mostCurrent._ut._factory));
		accambiarprecio.mostCurrent._edtokencambioprecio._settop((int) (Common.DipToCurrent(230) * accambiarprecio.mostCurrent._ut._factory));
	}
	// Cost mode relabels the fields as cost and hides all range rows.
	if (_usa_precio_costo) {
		accambiarprecio.mostCurrent._lblprecionuevo.setText(BA.ObjectToCharSequence("Costo Nuevo"));
		accambiarprecio.mostCurrent._lblprecioactual.setText(BA.ObjectToCharSequence("Costo Actual"));
		accambiarprecio.mostCurrent._lblpreciomax.setVisible(false);
		accambiarprecio.mostCurrent._edpreciomax._setvisible(false);
		accambiarprecio.mostCurrent._lblpreciomedio.setVisible(false);
		accambiarprecio.mostCurrent._edpreciomedio._setvisible(false);
		accambiarprecio.mostCurrent._lblpreciominimo.setVisible(false);
		accambiarprecio.mostCurrent._edpreciominimo._setvisible(false);
	}
	try {
		SQL.CursorWrapper _dbresultados = new SQL.CursorWrapper();
		// Resets the authorization state and the entered values before reading the token. A screen
		// reused with new data does not keep an old token.
		_autorizado = false;
		accambiarprecio.mostCurrent._edrutacambioprecio._settext(accambiarprecio.mostCurrent._starter._globalruta);
		accambiarprecio.mostCurrent._ednumerocambioprecio._settext("");
		accambiarprecio.mostCurrent._edtokencambioprecio._settext("");
		accambiarprecio.mostCurrent._edprecionuevo._settext("");
		_token = "";
		try {
			// Only the first row of the token table is used. Its NUMERO goes into the number field
			// and its TOKEN becomes _token.
			_dbresultados = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), accambiarprecio.mostCurrent._starter._sql1.ExecQuery("SELECT NUMERO, TOKEN FROM token LIMIT 1"));
			if (_dbresultados.IsInitialized()) {
				if (_dbresultados.getRowCount() > 0) {
					_dbresultados.setPosition(0);
					accambiarprecio.mostCurrent._ednumerocambioprecio._settext(_dbresultados.GetString("NUMERO"));
					_token = BA.NumberToString(_dbresultados.GetInt("TOKEN"));
				}
				_dbresultados.Close();
			}
		} catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("824117320", Common.LastException(accambiarprecio.mostCurrent.activityBA).getMessage(), 0);
		}
		_ocultar_inf_autorizacion();
	} catch (Exception e) {
		processBA.setLastException(e);
		Common.LogImpl("824117325", Common.LastException(accambiarprecio.mostCurrent.activityBA).getMessage(), 0);
	}
	// Focus and select-all let the user type the new price over the field at once.
	accambiarprecio.mostCurrent._edprecionuevo._requestfocus();
	accambiarprecio.mostCurrent._edprecionuevo._selectall();
	return "";
}
public static String  _closecambioprecio() throws Exception{
	// Sends the entered price, not multiplied by the conversion factor, together with _autorizado
	// to the caller's CambiarPrecioRetorno. The call is delayed and then the screen finishes.
	Common.CallSubDelayed3(processBA, _activityorigen, "CambiarPrecioRetorno", accambiarprecio.mostCurrent._ut._cdbl(mostCurrent.activityBA, accambiarprecio.mostCurrent._edprecionuevo._gettext()), _autorizado);
	accambiarprecio.mostCurrent._activity.Finish();
	return "";
}
public static String  _edprecionuevo_enterpressed() throws Exception{
	// The enter key in the price field runs the same check as the apply button.
	_btnaplicarcambioprecio_click();
	return "";
}
public static String  _edprecionuevo_focuschanged(boolean _hasfocus) throws Exception{
	// Gaining focus hides the authorization fields, so a price being edited needs a new
	// authorization. Any text is rewritten as a plain number for editing.
	if (_hasfocus) {
		_ocultar_inf_autorizacion();
		if (!accambiarprecio.mostCurrent._edprecionuevo._gettext().equals("")) {
			_precionuevo = accambiarprecio.mostCurrent._ut._cdbl(mostCurrent.activityBA, accambiarprecio.mostCurrent._edprecionuevo._gettext());
			accambiarprecio.mostCurrent._edprecionuevo._settext(BA.NumberToString(accambiarprecio.mostCurrent._ut._cdbl(mostCurrent.activityBA, accambiarprecio.mostCurrent._edprecionuevo._gettext())));
		}
	} else {
		if (!accambiarprecio.mostCurrent._edprecionuevo._gettext().equals("")) {
			// Losing focus captures the price into _precionuevo through _clng and reformats the
			// field with two decimals and grouping. The soft keyboard is then hidden.
			_precionuevo = accambiarprecio.mostCurrent._ut._clng(mostCurrent.activityBA, accambiarprecio.mostCurrent._edprecionuevo._gettext());
			accambiarprecio.mostCurrent._edprecionuevo._settext(Common.NumberFormat2(accambiarprecio.mostCurrent._ut._cdbl(mostCurrent.activityBA, accambiarprecio.mostCurrent._edprecionuevo._gettext()), 1, 2, 2, true));
		}
		accambiarprecio.mostCurrent._edprecionuevo._keyboard(false);
	}
	return "";
}
public static String  _globals() throws Exception{
	// Runs on every creation through the globals event. It makes new wrappers for the layout to
	// bind, and resets the token, the out-of-range flag, the captured price and the result flag.
	mostCurrent._btnaplicarcambioprecio = new msbutton();
	mostCurrent._btnlimpiarcambioprecio = new msbutton();
	mostCurrent._edcodartcambioprecio = new msedittext();
	mostCurrent._eddescripcioncambioprecio = new msedittext();
	mostCurrent._lblnumerocambioprecio = new LabelWrapper();
	mostCurrent._ednumerocambioprecio = new msedittext();
	mostCurrent._lblprecioactual = new LabelWrapper();
	mostCurrent._edprecioactual = new msedittext();
	mostCurrent._lblpreciomax = new LabelWrapper();
	mostCurrent._edpreciomax = new msedittext();
	mostCurrent._lblpreciomedio = new LabelWrapper();
	mostCurrent._edpreciomedio = new msedittext();
	mostCurrent._lblpreciominimo = new LabelWrapper();
	mostCurrent._edpreciominimo = new msedittext();
	mostCurrent._lblprecionuevo = new LabelWrapper();
	mostCurrent._edprecionuevo = new msedittext();
	mostCurrent._lblrutacambioprecio = new LabelWrapper();
	mostCurrent._edrutacambioprecio = new msedittext();
	mostCurrent._lbltokencambioprecio = new LabelWrapper();
	mostCurrent._edtokencambioprecio = new msedittext();
	mostCurrent._pnlaccion = new PanelWrapper();
	_token = "";
	_cambiar_precios_fuera_rango = false;
	_precionuevo = 0;
	_autorizado = false;
	return "";
}
public static String  _mostrar_inf_autorizacion() throws Exception{
	// Shows the number and token rows and puts focus on the token field. The action panel moves
	// below the number field plus 1.7% of the screen height.
	accambiarprecio.mostCurrent._lbltokencambioprecio.setVisible(true);
	accambiarprecio.mostCurrent._edtokencambioprecio._setvisible(true);
	accambiarprecio.mostCurrent._lblnumerocambioprecio.setVisible(true);
	accambiarprecio.mostCurrent._ednumerocambioprecio._setvisible(true);
	accambiarprecio.mostCurrent._edtokencambioprecio._requestfocus();
	accambiarprecio.mostCurrent._pnlaccion.setTop(accambiarprecio.mostCurrent._ednumerocambioprecio._gettop() + accambiarprecio.mostCurrent._ednumerocambioprecio._getheight() + Common.PerYToCurrent(1.7f, mostCurrent.activityBA));
	return "";
}
public static String  _ocultar_inf_autorizacion() throws Exception{
	// Hides the number and token rows and moves the action panel back below the maximum field plus
	// 1.7% of the screen height.
	accambiarprecio.mostCurrent._lblnumerocambioprecio.setVisible(false);
	accambiarprecio.mostCurrent._edtokencambioprecio._setvisible(false);
	accambiarprecio.mostCurrent._lblnumerocambioprecio.setVisible(false);
	accambiarprecio.mostCurrent._ednumerocambioprecio._setvisible(false);
	accambiarprecio.mostCurrent._lbltokencambioprecio.setVisible(false);
	accambiarprecio.mostCurrent._pnlaccion.setTop(accambiarprecio.mostCurrent._edpreciomax._gettop() + accambiarprecio.mostCurrent._edpreciomax._getheight() + Common.PerYToCurrent(1.7f, mostCurrent.activityBA));
	return "";
}
public static String  _process_globals() throws Exception{
	// Resets the caller-supplied article data. A caller must set these fields again after this
	// runs and before _cambiarprecio.
	_edcodart = "";
	_eddescripcion = "";
	_globalartprecio = 0;
	_globalartpreciominimo = 0;
	_globalartpreciomedio = 0;
	_globalartpreciomaximo = 0;
	_globalfactorconversion = 0;
	_usa_precio_costo = false;
	_activityorigen = new Object();
	return "";
}
/**
 * Empty body. Dialog results resume whichever resumable sub is waiting for msgbox_result.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
