/*
 * Android screen on the B4A runtime that checks a customer's identification against the Hacienda
 * web service, lets the user correct the result by hand, and saves it to the local database. The
 * static context fields (company, route, client code, current values, callback, event name) are
 * read here, but this class only clears them. They must be filled, and _contextoconfigurado set
 * true, before ProcesarCedula runs. That resumable routine downloads and parses the JSON answer,
 * fills the labels, radio buttons and activity list, and snapshots what Hacienda verified. Later
 * edits are compared against that snapshot. Accepting writes CLIENTES and
 * CLIENTES_ACTIVIDAD_ECONOMICA, queues each statement in ACTUALIZACION_DATOS_HH, and hands a map
 * to the callback; the back key returns an empty map, and both paths reset the context and finish.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.mslistsearch2;
import SelbeRel.eltazo.msspinner;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity host for the B4A event subs below. Most state is static, so it outlives recreation of
 * the Activity instance, and every static sub reaches the views through mostCurrent.
 */
public class clshaciendacheckereditable extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared when the activity really pauses; static subs
	 * dereference it without a null check, so they may run only while an instance is current.
	 */
	public static clshaciendacheckereditable mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process; afterFirstLayout
	 * passes it as the firsttime argument and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and reused by later instances; every event in this
	 * class is raised through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes that
     * instance so only one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but keeps mostCurrent and does not mark processBA
     * as paused.
     */
    public static boolean dontPause;
    /**
     * ProcesarCedula refuses to query while this is false; _restablecercontexto sets it back to
     * false after every result is returned.
     */
    public static boolean _contextoconfigurado = false;
    /**
     * Target object of the result map; _returnresult calls the sub named by _eventname on it, and
     * only when that sub exists.
     */
    public static Object _callback = null;
    public static String _eventname = "";
    /**
     * Company and route are combined with the client code in every WHERE clause unless the
     * client-centralized parameter is on, in which case the client code alone is used.
     */
    public static String _cod_cia = "";
    public static String _ruta = "";
    /**
     * Overwritten by each ProcesarCedula call with its client argument and cleared by _globals, so
     * it is empty until the first query starts.
     */
    public static String _clientecodigo = "";
    /**
     * The customer's values before any query; _cargarvaloresactualesparaedicionmanual shows them
     * the first time the screen is filled.
     */
    public static String _nombreclienteactual = "";
    public static String _tipoidentificacionactual = "";
    public static String _tipodocumentoactual = "";
    public static String _actividadeconomicaactual = "";
    /**
     * When true, accepting also copies the saved activity and document type into the starter's
     * global client.
     */
    public static boolean _actualizarglobalclientealaceptar = false;
    public static String _tipoidentificacion = "";
    /**
     * Filled from the Hacienda response: the last activity of type P becomes the principal, and
     * every other kept activity is appended to the secondary text followed by a newline.
     */
    public static String _codigo_actividad_principal = "";
    public static String _codigo_actividad_secundaria = "";
    /**
     * True only after a Hacienda answer has been applied in full; any error, manual edit or empty
     * identification sets it back to false.
     */
    public static boolean _consultahaciendaok = false;
    /**
     * False until the first ProcesarCedula call loads the current values; later calls only refresh
     * the identification and status labels.
     */
    public static boolean _pantallainicializada = false;
    /**
     * Last ID handed out for ACTUALIZACION_DATOS_HH; keeps IDs increasing even when two calls fall
     * in the same millisecond.
     */
    public static long _ultimoidactualizaciondatoshh = 0L;
    /**
     * Snapshot of what Hacienda returned, compared by _actualizarestadoverificacion to detect
     * manual changes made after a successful query.
     */
    public static String _cedulaverificadahacienda = "";
    public static String _tipoidentificacionverificadahacienda = "";
    public static String _tipodocumentoverificadohacienda = "";
    public static String _actividadverificadahacienda = "";
    /**
     * Activity code kept while Tiquete is selected, so switching back to Factura restores it in
     * the list.
     */
    public static String _act = "";
    /**
     * Either "Factura" or "Tiquete"; the radio button handlers and the query set it, and saving
     * writes it as TIPO_DOC_ELECTRONICO.
     */
    public static String _tipodocelect = "";
public Common __c = null;
public mstitulo _lbltitulo = null;
public msedittext _lblnombre = null;
public msedittext _lblcedula = null;
public msedittext _lblestado = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbfactura = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbtiquete = null;
public mslistsearch2 _lstactividadeconomica = null;
public msspinner _lsttipocedula = null;
/**
 * Activity maps with keys codigo, estado and esPrincipal; it is filled from the response or the
 * database and becomes the rows written by _sincronizarclientesactividadeconomica.
 */
public anywheresoftware.b4a.objects.collections.List _listaactividades = null;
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
/**
 * Record type with an initialized flag and three text fields, printed through BA.TypeToString.
 */
public static class _datarespuestadgt{
public boolean IsInitialized;
public String CEDULA;
public String TipoIdentificacion;
public String TipoDocElect;
/**
 * Marks the record as initialized and sets every text field to an empty string.
 */
public void Initialize() {
IsInitialized = true;
CEDULA = "";
TipoIdentificacion = "";
TipoDocElect = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

/**
 * Calls main's initializeProcessGlobals by reflection through the application package name; any
 * failure is rethrown wrapped in a RuntimeException, which stops activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static Class<?> getObject() {
		return clshaciendacheckereditable.class;
	}
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The device density is stored once, together with processBA, so layouts are scaled the
        // same way for the whole process.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.clshaciendacheckereditable");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// The instance is finished only when it is still alive and is not this one.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (clshaciendacheckereditable).");
				p.finish();
			}
		}
        // Events stay paused until the layout has a size and afterFirstLayout has raised create
        // and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title feature must be requested before setContentView below, otherwise Android
		// rejects the request.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
        // The old activity BA is detached so nothing reaches the previous instance's views while
        // the new layout is being measured.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout poll starts after 5 ms; otherwise the
        // helper takes over launching the poll.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then freezes its measured size into the
	 * layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll is posted again
			// instead of creating views with no size.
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
	 * Builds the per-instance BA and activity wrapper, runs the globals subs, and then raises
	 * activity_create followed by activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting; in that case
        // nothing is created.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.clshaciendacheckereditable");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.clshaciendacheckereditable", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, because _globals is raised next and
        // _activity_create reads values that both set.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (clshaciendacheckereditable) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create may finish the activity, so mostCurrent is checked again before resume
        // is raised.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (clshaciendacheckereditable) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt by reflection so items added during activity_create are
        // shown; a reflection failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Menu items are collected here and turned into real menu entries in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick sub exists, then
	 * turns each collected item into a menu entry whose click raises the item's event name plus
	 * _click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// The event name is lowercased with BA.cul so it matches how the subs are registered.
		for (final B4AMenuItem bmi : menuItems) {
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises the item's event from the UI thread, with the item title as sender, and always
	 * consumes the click.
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
	/**
	 * Lets a hook consume the key first; otherwise activity_keypress is asked whether it handled
	 * the key, and the result of that lookup is cached in onKeySubExist.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is answered at once and the event is raised in a
			// later message, so the sub does not run inside the key dispatch.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
	/**
	 * Runs activity_keypress: a null or true result consumes the key, and a false result for back
	 * finishes the activity.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same pattern for key release: a null or true result from activity_keyup consumes the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	/**
	 * Raises activity_pause only for the current instance and marks processBA paused unless
	 * dontPause is set; an instance that is not finishing is kept in previousOne.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		// Open message boxes are closed first so none is left attached to a window that is going
		// away.
		Msgbox.dismiss(true);
		if (!dontPause)
			BA.LogInfo("** Activity (clshaciendacheckereditable) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (clshaciendacheckereditable) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		// Only an activity that is not finishing is kept; a finishing one needs no cleanup by the
		// next instance.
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
	/**
	 * On a real resume the activity_resume event is posted through ResumeMessage; before the first
	 * layout, activityBA is still null and afterFirstLayout raises resume instead.
	 */
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		if (activityBA != null) {
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
		processBA.runHook("onresume", this, null);
	}
	/**
	 * Raises activity_resume only if the instance that posted the message is still mostCurrent, so
	 * a stale message from a replaced instance does nothing.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			clshaciendacheckereditable mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (clshaciendacheckereditable) Resume **");
			if (mc != mostCurrent)
				return;
			processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}
	/**
	 * Raises one activity_permissionresult per permission, with true when its grant result equals
	 * PackageManager.PERMISSION_GRANTED (0).
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}
    /**
     * Starts the query state machine. It runs synchronously up to its first wait, and the returned
     * wrapper lets a caller wait for its boolean completion value.
     */
    public static Common.ResumableSubWrapper _procesarcedula(String _vcedula,String _vclientecodigo) throws Exception{
ResumableSub_ProcesarCedula rsub = new ResumableSub_ProcesarCedula(null,_vcedula,_vclientecodigo);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine for the Hacienda query. Each case sets the next state; it returns to wait on a
 * download, a sleep or a dialog, and resume continues from the stored state.
 */
public static class ResumableSub_ProcesarCedula extends BA.ResumableSub {
public ResumableSub_ProcesarCedula(clshaciendacheckereditable parent,String _vcedula,String _vclientecodigo) {
this.parent = parent;
this._vcedula = _vcedula;
this._vclientecodigo = _vclientecodigo;
}
clshaciendacheckereditable parent;
String _vcedula;
String _vclientecodigo;
/**
 * Cursor over the activities array, kept in fields so the loop can survive a return from resume.
 */
BA.IterableList actividadesGroup;
int actividadesGroupLen;
int actividadesIndex;
String _mensaje = "";
String _msg_situacion_hacienda = "";
String _codigo_actividad = "";
String _nombre_receptor_en_hacienda = "";
String _query = "";
String _url = "";
httpjob _j = null;
JSONParser _parser = null;
Map _root = null;
int _codigoerror = 0;
String _statuserror = "";
Map _situacion = null;
String _estado = "";
List _actividades = null;
Map _actividad = null;
String _codigo = "";
String _estadoact = "";
String _tipo = "";
Map _item = null;

/**
 * Returns false only when the context is not configured; every other ending returns true, whether
 * the query succeeded, failed or was skipped.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{
    // catchState holds the state that handles an exception raised inside the Try block
    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        // Clears the verified flag before anything else, so an early return never
                        // leaves a previous success in place.
                        state = 1;
                        _mensaje = "";
                        _msg_situacion_hacienda = "";
                        _codigo_actividad = "";
                        _nombre_receptor_en_hacienda = "";
                        _query = "";
                        _consultahaciendaok = false;
                        _clientecodigo = _vclientecodigo;
                        continue;
                    case 1:
                        state = 4;
                        // Without a configured context there is no callback or client to save to,
                        // so the routine stops with a message.
                        if (!_contextoconfigurado) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("No se configuró el contexto del cliente antes de abrir la consulta de Hacienda."),BA.ObjectToCharSequence("Configuración incorrecta"),processBA);
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 4:
                        state = 5;
                        // The identification is trimmed and the old verified snapshot is cleared,
                        // so a failed query cannot be compared against stale values.
                        _vcedula = _textoseguro(_vcedula);
                        _cedulaverificadahacienda = "";
                        _tipoidentificacionverificadahacienda = "";
                        _tipodocumentoverificadohacienda = "";
                        _actividadverificadahacienda = "";
                        continue;
                    case 5:
                        state = 10;
                        // The first call shows the customer's current values for manual editing;
                        // later calls keep the user's edits and only refresh the identification
                        // and status labels.
                        if (!_pantallainicializada) {
                            state = 7;
                            continue;
                        }
                        state = 9;
                        continue;
                    case 7:
                        state = 10;
                        _cargarvaloresactualesparaedicionmanual(_vcedula);
                        _pantallainicializada = true;
                        continue;
                    case 9:
                        state = 10;
                        mostCurrent._lblcedula._settext(_vcedula);
                        mostCurrent._lblestado._settext("Consultando...");
                        continue;
                    case 10:
                        state = 13;
                        // An empty identification skips the service and leaves the screen in
                        // manual edit mode.
                        if (_vcedula.equals("")) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        _consultahaciendaok = false;
                        mostCurrent._lblestado._settext("Edición manual");
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 13:
                        state = 16;
                        // Fewer than 9 characters is rejected before any request, for example
                        // "12345" (5 characters) goes to the error dialog.
                        if (_vcedula.length() < 9) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        _consultahaciendaok = false;
                        _mostrarerrorcedula("La identificación digitada está incompleta. Debe corregirla antes de consultar Hacienda.");
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 16:
                        state = 17;
                        // Shown as a non-cancelable progress dialog; every path that goes on from
                        // here hides it in state 145, 146 or 151.
                        Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Consultando cédula en Hacienda..."),false);
                        continue;
                    case 17:
                        state = 139;
                        // _mensaje was cleared in state 0, so this branch always takes the request
                        // path.
                        if (_mensaje.equals("")) {
                            state = 19;
                        }
                        continue;
                    case 19:
                        state = 20;
                        continue;
                    case 20:
                        state = 138;
                        // From here on an exception jumps to state 137, which releases the job and
                        // reports a processing error.
                        catchState = 137;
                        state = 22;
                        continue;
                    case 22:
                        state = 23;
                        catchState = 137;
                        // The identification is placed as a query parameter, so the service reads
                        // it from the URL.
                        _url = "https://api.hacienda.go.cr/fe/ae?identificacion="+Common.SmartStringFormatter("",(Object)(_vcedula));
                        _j = new httpjob();
                        _j._initialize(processBA,"",clshaciendacheckereditable.getObject());
                        _j._download(_url);
                        // Suspends until the job's jobdone event fires; resume then continues in
                        // state 144 with the job in result[0].
                        Common.WaitFor("jobdone", processBA, this, (Object)(_j));
                        state = 144;
                        return;
                    case 23:
                        state = 135;
                        // A failed download first sleeps one second (state 98) and then picks a
                        // message from the error text.
                        if (_j._success) {
                            state = 25;
                            continue;
                        }
                        state = 98;
                        continue;
                    case 25:
                        state = 26;
                        _parser = new JSONParser();
                        // The body is parsed as one JSON object; a malformed body throws, and the
                        // catch state handles it.
                        _parser.Initialize(_j._getstring());
                        _root = new Map();
                        _root = _parser.NextObject();
                        continue;
                    case 26:
                        state = 29;
                        // A "code" key in an otherwise successful response is treated as a service
                        // error, and the customer's data is left unchanged.
                        if (_root.ContainsKey((Object)("code"))) {
                            state = 28;
                        }
                        continue;
                    case 28:
                        state = 29;
                        // Missing code or status fall back to -1 and an empty text, so the message
                        // still builds.
                        _codigoerror = (int) (BA.ObjectToNumber(_root.GetDefault((Object)("code"),(Object)(-1))));
                        _statuserror = BA.ObjectToString(_root.GetDefault((Object)("status"),(Object)("")));
                        _consultahaciendaok = false;
                        _mensaje = "Hacienda respondió error "+BA.NumberToString(_codigoerror)+".\n\n"+_statuserror+"\n\nNo se actualizarán los datos actuales del cliente.";
                        _j._release();
                        Common.Sleep(mostCurrent.activityBA,this,1000);
                        state = 145;
                        return;
                    case 29:
                        state = 32;
                        // Without "situacion" there is no tax status to apply, so the routine
                        // reports it and stops.
                        if (!_root.ContainsKey((Object)("situacion"))) {
                            state = 31;
                        }
                        continue;
                    case 31:
                        state = 32;
                        _consultahaciendaok = false;
                        _mensaje = "Hacienda respondió, pero la respuesta no contiene la información de situación tributaria esperada.\n\nNo se actualizarán los datos actuales del cliente.";
                        _j._release();
                        Common.Sleep(mostCurrent.activityBA,this,1000);
                        state = 146;
                        return;
                    case 32:
                        state = 33;
                        _nombre_receptor_en_hacienda = BA.ObjectToString(_root.GetDefault((Object)("nombre"),(Object)("")));
                        _tipoidentificacion = BA.ObjectToString(_root.GetDefault((Object)("tipoIdentificacion"),(Object)("")));
                        _situacion = new Map();
                        // The raw nested map is wrapped, so the estado lookup below goes through
                        // Map's GetDefault.
                        _situacion = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _root.Get((Object)("situacion")));
                        _estado = BA.ObjectToString(_situacion.GetDefault((Object)("estado"),(Object)("")));
                        continue;
                    case 33:
                        state = 42;
                        // An empty estado is replaced: "Not found" in the top-level status becomes
                        // an invalid-identification label, and anything else becomes unknown.
                        if (_estado.equals("")) {
                            state = 35;
                        }
                        continue;
                    case 35:
                        state = 36;
                        continue;
                    case 36:
                        state = 41;
                        if (_root.GetDefault((Object)("status"),(Object)("")).equals("Not found")) {
                            state = 38;
                            continue;
                        }
                        state = 40;
                        continue;
                    case 38:
                        state = 41;
                        _estado = "Cédula incorrecta";
                        continue;
                    case 40:
                        state = 41;
                        _estado = "Desconocido";
                        continue;
                    case 41:
                        state = 42;
                        continue;
                    case 42:
                        state = 45;
                        if (_estado.equals("")) {
                            state = 44;
                        }
                        continue;
                    case 44:
                        state = 45;
                        _estado = "Indeterminado";
                        _msg_situacion_hacienda = BA.ObjectToString(_root.GetDefault((Object)("situacion.mensaje"),(Object)("")));
                        continue;
                    case 45:
                        state = 46;
                        _codigo_actividad = "";
                        _codigo_actividad_principal = "";
                        _codigo_actividad_secundaria = "";
                        // The list is cleared before filling, so a repeated query never keeps
                        // activities from an earlier answer.
                        mostCurrent._listaactividades.Clear();
                        _actividades = new List();
                        // The activities array is read without a default; a missing key throws and
                        // ends in the catch state.
                        _actividades = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _root.Get((Object)("actividades")));
                        continue;
                    case 46:
                        state = 59;
                        _actividad = new Map();
                        actividadesGroup = _actividades;
                        actividadesIndex = 0;
                        actividadesGroupLen = actividadesGroup.getSize();
                        state = 147;
                        continue;
                    case 48:
                        state = 49;
                        // Each field falls back to an empty string, so an activity without a code
                        // fails the filter below.
                        _codigo = BA.ObjectToString(_actividad.GetDefault((Object)("codigo"),(Object)("")));
                        _estadoact = BA.ObjectToString(_actividad.GetDefault((Object)("estado"),(Object)("")));
                        _tipo = BA.ObjectToString(_actividad.GetDefault((Object)("tipo"),(Object)("")));
                        continue;
                    case 49:
                        state = 52;
                        // Only non-empty codes containing a dot are kept; any other activity goes
                        // straight to the loop increment.
                        if (!_codigo.equals("") && _codigo.contains(".")) {
                            continue;
                        }
                        state = 51;
                        continue;
                    case 51:
                        // activities without a dotted code are skipped
                        state = 52;
                        state = 148;
                        continue;
                    case 52:
                        state = 53;
                        // Builds a summary such as "code:status;" per activity; the document-type
                        // rules below test this text.
                        _codigo_actividad = _codigo_actividad+_codigo+":"+_estadoact+";";
                        _item = new Map();
                        _item.Initialize();
                        _item.Put((Object)("codigo"),(Object)(_codigo));
                        _item.Put((Object)("estado"),(Object)(_estadoact));
                        // Type P marks the principal activity with 1; every other type is stored
                        // with 0.
                        _item.Put((Object)("esPrincipal"),(Object)(_tipo.equals("P") ? Integer.valueOf(1) : Integer.valueOf(0)));
                        mostCurrent._listaactividades.Add((Object)(_item.getObject()));
                        continue;
                    case 53:
                        state = 58;
                        // Because the principal is overwritten on every P, the last principal in
                        // the response order is the one kept.
                        if (_tipo.equals("P")) {
                            state = 55;
                            continue;
                        }
                        state = 57;
                        continue;
                    case 55:
                        state = 58;
                        _codigo_actividad_principal = _codigo;
                        continue;
                    case 57:
                        state = 58;
                        _codigo_actividad_secundaria = _codigo_actividad_secundaria+_codigo+"\n";
                        continue;
                    case 58:
                        state = 148;
                        continue;
                    case 59:
                        state = 62;
                        // The summary is capped at 300 characters, so a long list cannot grow it
                        // without bound.
                        if (_codigo_actividad.length() > 300) {
                            state = 61;
                        }
                        continue;
                    case 61:
                        state = 62;
                        _codigo_actividad = _codigo_actividad.substring(0, 300);
                        continue;
                    case 62:
                        state = 63;
                        _msg_situacion_hacienda = "";
                        continue;
                    case 63:
                        state = 72;
                        // Service codes 01 to 04 become the spinner labels; any other value is
                        // passed on unchanged and the spinner falls back to its placeholder.
                        switch (BA.switchObjectToInt(_tipoidentificacion,"01","02","03","04")) {
                            case 0:
                                state = 65;
                                break;
                            case 1:
                                state = 67;
                                break;
                            case 2:
                                state = 69;
                                break;
                            case 3:
                                state = 71;
                                break;
                        }
                        continue;
                    case 65:
                        state = 72;
                        _tipoidentificacion = "Física";
                        continue;
                    case 67:
                        state = 72;
                        _tipoidentificacion = "Jurídica";
                        continue;
                    case 69:
                        state = 72;
                        _tipoidentificacion = "DIMEX";
                        continue;
                    case 71:
                        state = 72;
                        _tipoidentificacion = "NITE";
                        continue;
                    case 72:
                        state = 73;
                        _seleccionartipoidentificacion(_tipoidentificacion);
                        continue;
                    case 73:
                        state = 90;
                        // Exactly "Inscrito" gives Factura; "inscrito de oficio" in any case goes
                        // to the activity check; any other status gives Tiquete.
                        if (BA.switchObjectToInt(_estado,"Inscrito") != 0) {
                            state = 77;
                            continue;
                        }
                        state = 75;
                        continue;
                    case 75:
                        state = 90;
                        _tipodocelect = "Factura";
                        continue;
                    case 77:
                        state = 78;
                        continue;
                    case 78:
                        state = 89;
                        if (_estado.toLowerCase().equals("inscrito de oficio")) {
                            state = 80;
                            continue;
                        }
                        state = 88;
                        continue;
                    case 80:
                        state = 81;
                        continue;
                    case 81:
                        state = 86;
                        // Tiquete is chosen only when the summary is exactly 9 characters and
                        // contains one of the three listed codes; a 6-character code plus colon, a
                        // 1-character status and a semicolon makes 9, which means a single
                        // activity. Anything else gives Factura.
                        if (!_codigo_actividad.contains("960104") && !_codigo_actividad.contains("960105") && !_codigo_actividad.contains("960113") || _codigo_actividad.length() != 9) {
                            state = 85;
                            continue;
                        }
                        state = 83;
                        continue;
                    case 83:
                        state = 86;
                        _tipodocelect = "Tiquete";
                        continue;
                    case 85:
                        state = 86;
                        _tipodocelect = "Factura";
                        continue;
                    case 86:
                        state = 89;
                        continue;
                    case 88:
                        state = 89;
                        _tipodocelect = "Tiquete";
                        continue;
                    case 89:
                        state = 90;
                        continue;
                    case 90:
                        state = 91;
                        // The name, identification and status are written only after the document
                        // type is decided, and before the radio buttons change.
                        mostCurrent._lblnombre._settext(_nombre_receptor_en_hacienda);
                        mostCurrent._lblcedula._settext(_vcedula);
                        mostCurrent._lblestado._settext(_estado);
                        continue;
                    case 91:
                        state = 96;
                        if (_tipodocelect.equals("Tiquete")) {
                            state = 93;
                            continue;
                        }
                        state = 95;
                        continue;
                    case 93:
                        state = 96;
                        // setChecked alone is not relied on to run the handler here, so the
                        // handler is also called directly; Tiquete then clears the activity and
                        // _act.
                        mostCurrent._rbtiquete.setChecked(true);
                        _rbtiquete_checkedchange(true);
                        mostCurrent._lstactividadeconomica._valuemember = "";
                        mostCurrent._lstactividadeconomica._settext("");
                        _act = "";
                        continue;
                    case 95:
                        state = 96;
                        mostCurrent._rbfactura.setChecked(true);
                        _rbfactura_checkedchange(true);
                        // For Factura the principal activity from the response is selected and
                        // remembered in _act.
                        mostCurrent._lstactividadeconomica._valuemember = _codigo_actividad_principal;
                        mostCurrent._lstactividadeconomica._settext(_codigo_actividad_principal);
                        _act = _codigo_actividad_principal;
                        continue;
                    case 96:
                        state = 135;
                        // The snapshot is read back from the widgets after they are filled, so
                        // _actualizarestadoverificacion compares like with like.
                        _consultahaciendaok = true;
                        _cedulaverificadahacienda = _textoseguro(mostCurrent._lblcedula._gettext());
                        _tipoidentificacionverificadahacienda = _tipoidentificacionparaguardar();
                        _tipodocumentoverificadohacienda = _textoseguro(_tipodocelect);
                        _actividadverificadahacienda = _textoseguro(mostCurrent._lstactividadeconomica._gettext());
                        continue;
                    case 98:
                        state = 99;
                        // The one-second sleep happens before the error text is read; resume
                        // continues in state 99 through state 149.
                        Common.Sleep(mostCurrent.activityBA,this,1000);
                        state = 149;
                        return;
                    case 99:
                        state = 134;
                        // A host lookup failure is reported as a connectivity problem rather than
                        // a problem with the identification.
                        if (_j._errormessage.contains("Unable to resolve host")) {
                            state = 101;
                            continue;
                        }
                        state = 103;
                        continue;
                    case 101:
                        state = 134;
                        Common.LogImpl("8145752289","aqui 5a",0);
                        _mensaje = "No es posible conectar con el servidor de Hacienda. \n\nEs posible que usted no cuente con conexión a internet.\n\nTambien es posible que el servidor de Hacienda presente problemas en este momento.\n\n\nEspere unos cuantos segundos e intente de nuevo.";
                        continue;
                    case 103:
                        state = 104;
                        continue;
                    case 104:
                        state = 133;
                        // Short identifications get a specific message: empty asks for one, and 1
                        // to 8 characters says at least 9 digits are required.
                        if (_vcedula.trim().length() < 9) {
                            state = 106;
                            continue;
                        }
                        state = 114;
                        continue;
                    case 106:
                        state = 107;
                        continue;
                    case 107:
                        state = 112;
                        if (_vcedula.trim().length() == 0) {
                            state = 109;
                            continue;
                        }
                        state = 111;
                        continue;
                    case 109:
                        state = 112;
                        _mensaje = "Debe digitar una identificación o cédula para consultar.";
                        continue;
                    case 111:
                        state = 112;
                        _mensaje = "La identificación o cédula digita es incorrecta, debe tener un mínimo de 9 dígitos.";
                        continue;
                    case 112:
                        state = 133;
                        continue;
                    case 114:
                        state = 115;
                        continue;
                    case 115:
                        state = 132;
                        // An error text that contains both "status" and "code" is treated as JSON;
                        // otherwise it is treated as HTML.
                        if (_j._errormessage.contains("status") && _j._errormessage.contains("code")) {
                            state = 117;
                            continue;
                        }
                        state = 125;
                        continue;
                    case 117:
                        state = 118;
                        continue;
                    case 118:
                        state = 123;
                        if (_j._errormessage.contains("Too many requests")) {
                            state = 120;
                            continue;
                        }
                        state = 122;
                        continue;
                    case 120:
                        state = 123;
                        _mensaje = "Revise que la identificación o cédula consultada sea correcta.\n\nSe detectaron muchas consultas a Hacienda por lo que en este momento no se puede obtener respuesta. Espere un minuto y vuelva a intentar.";
                        continue;
                    case 122:
                        state = 123;
                        // JSON errors are condensed by _extractmessagefromjson, for example "Error
                        // 400. Bad Request".
                        _mensaje = "Error en la consulta para el cliente con CEDULA "+_vcedula+": "+_extractmessagefromjson(_j._errormessage);
                        continue;
                    case 123:
                        state = 132;
                        continue;
                    case 125:
                        state = 126;
                        continue;
                    case 126:
                        state = 131;
                        // The service's own wording for missing parameters gets a fixed
                        // explanation instead of the raw text.
                        if (_j._errormessage.contains("Su solicitud no contiene los parámetros necesarios")) {
                            state = 128;
                            continue;
                        }
                        state = 130;
                        continue;
                    case 128:
                        state = 131;
                        _mensaje = "Su solicitud no contiene los parámetros necesarios o tienen un valor incorrecto. Por favor verifíquelos para que pueda ser procesada correctamente.";
                        continue;
                    case 130:
                        state = 131;
                        // Other errors are read as HTML, and only the first heading and paragraph
                        // are shown.
                        _mensaje = "Error en la consulta para el cliente con CEDULA "+_vcedula+": "+_extractmessagefromhtml(_j._errormessage);
                        continue;
                    case 131:
                        state = 132;
                        continue;
                    case 132:
                        state = 133;
                        continue;
                    case 133:
                        state = 134;
                        continue;
                    case 134:
                        state = 135;
                        continue;
                    case 135:
                        state = 138;
                        // Every path that reaches this state, whether success or a classified
                        // failure, releases the job once.
                        _j._release();
                        continue;
                    case 137:
                        state = 138;
                        catchState = 0;
                        // The job may still be null if the exception happened before it was
                        // created, so release is guarded.
                        if (_j != null) {
                            _j._release();
                        }
                        Common.Sleep(mostCurrent.activityBA,this,1000);
                        state = 150;
                        return;
                    case 138:
                        state = 139;
                        catchState = 0;
                        continue;
                    case 139:
                        state = 140;
                        // Every normal ending waits one second, then hides the progress dialog in
                        // state 151.
                        Common.Sleep(mostCurrent.activityBA,this,1000);
                        state = 151;
                        return;
                    case 140:
                        state = 143;
                        // A message left by the failure branches is shown through the manual-edit
                        // dialog.
                        if (!_mensaje.equals("")) {
                            state = 142;
                        }
                        continue;
                    case 142:
                        state = 143;
                        _mostrarerrorcedula(_mensaje);
                        continue;
                    case 143:
                        state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 144:
                        state = 23;
                        // The jobdone event's first argument is the finished job, which replaces
                        // the local reference.
                        _j = (httpjob) result[0];
                        continue;
                    case 145:
                        state = 29;
                        // The service-error path hides the progress dialog and reports the message
                        // itself, returning true without going through state 139.
                        Common.ProgressDialogHide();
                        _mostrarerrorcedula(_mensaje);
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 146:
                        state = 32;
                        Common.ProgressDialogHide();
                        _mostrarerrorcedula(_mensaje);
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 147:
                        state = 59;
                        // Loop test: while items remain, the next activity is wrapped into
                        // _actividad and processed from state 48.
                        if (actividadesIndex < actividadesGroupLen) {
                            state = 48;
                            _actividad = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) actividadesGroup.Get(actividadesIndex));
                        }
                        continue;
                    case 148:
                        state = 147;
                        actividadesIndex++;
                        continue;
                    case 149:
                        state = 99;
                        continue;
                    case 150:
                        state = 138;
                        // The exception is logged with its message, and the user is told that the
                        // current data is kept.
                        _consultahaciendaok = false;
                        _mensaje = "No fue posible procesar la respuesta de Hacienda para la cédula "+_vcedula+".\n\nSe conservarán los datos actuales del cliente.";
                        Common.LogImpl("8145752327","ProcesarCedula ERROR: "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
                        continue;
                    case 151:
                        state = 140;
                        Common.ProgressDialogHide();
                        continue;
                    default:
                        continue;
                }
            }
        } catch (Exception e) {
            // With no catch state set, the exception propagates; otherwise the machine jumps to
            // the catch state and records the exception.
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Loads the layout, points the activity list at the catalog query and resets the verification
 * state, then puts the screen in Tiquete mode with an empty spinner selection until ProcesarCedula
 * fills it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("clshaciendacheckereditable",mostCurrent.activityBA);
_configurarcatalogoactividadeconomica();
_consultahaciendaok = false;
_pantallainicializada = false;
_ultimoidactualizaciondatoshh = 0L;
_cedulaverificadahacienda = "";
_tipoidentificacionverificadahacienda = "";
_tipodocumentoverificadohacienda = "";
_actividadverificadahacienda = "";
mostCurrent._lblnombre._settext("Consultando el cliente ante Hacienda...");
mostCurrent._lblcedula._settext("");
mostCurrent._lblestado._settext("");
// Index 0 is the "<Tipo>" placeholder, which _tipoidentificacionparaguardar turns into an empty
// type.
mostCurrent._lsttipocedula._clear();
mostCurrent._lsttipocedula._add("<Tipo>");
mostCurrent._lsttipocedula._add("Física");
mostCurrent._lsttipocedula._add("Jurídica");
mostCurrent._lsttipocedula._add("DIMEX");
mostCurrent._lsttipocedula._add("NITE");
if (mostCurrent._lsttipocedula._getsize()>0) { 
mostCurrent._lsttipocedula._setselectedindex(0);}
_tipoidentificacion = "";
_tipodocelect = "Tiquete";
mostCurrent._rbtiquete.setChecked(true);
_rbtiquete_checkedchange(true);
mostCurrent._lstactividadeconomica._valuemember = "";
mostCurrent._lstactividadeconomica._settext("");
// The list is initialized here because _globals only creates the wrapper; the query later clears
// and fills it.
mostCurrent._listaactividades.Initialize();
return "";
}
/**
 * The back key returns an empty result map, which leaves the caller's data unchanged, and then
 * finishes the screen through _returnresult.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
// If the search list is open, back only closes it and the screen stays.
if (mostCurrent._lstactividadeconomica._handleback()) { 
return true;}
Map _resultado = new Map();
_resultado.Initialize();
_resultado.Put((Object)("TipoDocElect"),(Object)(""));
_resultado.Put((Object)("Actividad"),(Object)(""));
_returnresult(_resultado);
return true;
 }
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Saves the shown data: it updates CLIENTES when the row exists, rewrites the client's activities,
 * and returns a result map. Any error is shown in a dialog and the screen stays open.
 */
public static String  _actualizarestadoenbasededatos() throws Exception{
String _cedulaguardar = "";
String _tipoguardar = "";
String _actividadguardar = "";
String _sql = "";
String _error = "";
Map _resultado = null;
_cedulaguardar = _textoseguro(mostCurrent._lblcedula._gettext());
_tipoguardar = _tipoidentificacionparaguardar();
// The activity is saved only for Factura; Tiquete always stores an empty activity.
_actividadguardar = "";
if ((_tipodocelect).equals("Factura")) { 
_actividadguardar = _textoseguro(mostCurrent._lstactividadeconomica._gettext());
 }
// The list must be prepared before the sync, which writes exactly its contents.
_prepararlistaactividadesparaguardar();
// Without a CLIENTES row, no UPDATE is attempted, but the activity rows are still rewritten below.
if (_clienteexisteentablaclientes()) { 
_sql = "UPDATE CLIENTES SET "+"PROCESADO_CONECTOR = NULL, "+"CEDULA = '"+_sqltexto(_cedulaguardar)+"', "+"CEDULA_TIPO = '"+_sqltexto(_tipoguardar)+"', "+"TIPO_DOC_ELECTRONICO = '"+_sqltexto(_tipodocelect)+"', "+"CODIGO_ACTIVIDAD = '"+_sqltexto(_actividadguardar)+"' ";
// When the client-centralized parameter is on, the client code alone identifies the row; otherwise
// company and route are added.
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
_sql = _sql+"WHERE NO_CLIENTE = '"+_sqltexto(_clientecodigo)+"'";
 }else {
_sql = _sql+"WHERE COD_CIA = '"+_sqltexto(_cod_cia)+"' AND "+"RUTA = '"+_sqltexto(_ruta)+"' AND "+"NO_CLIENTE = '"+_sqltexto(_clientecodigo)+"'";
 }
// An empty returned text is treated as success, and only then is the statement queued in
// ACTUALIZACION_DATOS_HH.
_error = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_sql);
if ((_error).equals("")) { 
_error = _registraractualizaciondatoshh(_sql);
 }
if (!(_error).equals("")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(_error),BA.ObjectToCharSequence("Actualizar datos del cliente"),processBA);
return "";
 }
 }
// The activity sync runs only after the UPDATE and its queued copy succeed; a failure here also
// keeps the screen open.
_error = _sincronizarclientesactividadeconomica();
if (!(_error).equals("")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(_error),BA.ObjectToCharSequence("Actualizar actividades económicas"),processBA);
return "";
 }
_resultado = new Map();
_resultado.Initialize();
_resultado.Put((Object)("CEDULA"),(Object)(_cedulaguardar));
_resultado.Put((Object)("TipoIdentificacion"),(Object)(_tipoguardar));
_resultado.Put((Object)("TipoDocElect"),(Object)(_tipodocelect));
_resultado.Put((Object)("Actividad"),(Object)(_actividadguardar));
// The name label is split into first names and surnames and added to the same result map.
_resultado = _separarnombrecompleto(mostCurrent._lblnombre._gettext(),_resultado);
if (_actualizarglobalclientealaceptar) { 
mostCurrent._starter._globalcliente._codigo_actividad_economica = _actividadguardar;
mostCurrent._starter._globalcliente._tipo_doc_electronico = _tipodocelect;
 }
// Returning the result also resets the context and finishes the activity.
_returnresult(_resultado);
return "";
}
/**
 * After a successful query, any difference between the widgets and the snapshot switches to manual
 * edit; when the query did not succeed, nothing is compared.
 */
public static String  _actualizarestadoverificacion() throws Exception{
if (!_consultahaciendaok) { 
return "";
 }
// any change after a successful query turns the data into a manual edition
if ((_textoseguro(mostCurrent._lblcedula._gettext())).equals(_cedulaverificadahacienda) == false || (_tipoidentificacionparaguardar()).equals(_tipoidentificacionverificadahacienda) == false || (_textoseguro(_tipodocelect)).equals(_tipodocumentoverificadohacienda) == false || (_textoseguro(mostCurrent._lstactividadeconomica._gettext())).equals(_actividadverificadahacienda) == false) { 
_consultahaciendaok = false;
mostCurrent._lblestado._settext("Edición manual");
 }
return "";
}
/**
 * Loads the client's saved activities, principal first, into _listaactividades, and takes the
 * first principal code as _act when _act is still empty.
 */
public static String  _cargarlistaactividadesactuales() throws Exception{
String _sql = "";
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
int _i = 0;
Map _mapact = null;
mostCurrent._listaactividades.Clear();
// Without a client code there is nothing to look up, and the list stays empty.
if ((_clientecodigo.trim()).equals("")) { 
return "";
 }
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
_sql = "SELECT CODIGO_ACTIVIDAD_ECONOMICA, LETRA, "+"       [DEFAULT] AS ES_PRINCIPAL "+"FROM CLIENTES_ACTIVIDAD_ECONOMICA "+"WHERE NO_CLIENTE = '"+_sqltexto(_clientecodigo)+"' "+"ORDER BY [DEFAULT] DESC, CODIGO_ACTIVIDAD_ECONOMICA";
 }else {
_sql = "SELECT CODIGO_ACTIVIDAD_ECONOMICA, LETRA, "+"       [DEFAULT] AS ES_PRINCIPAL "+"FROM CLIENTES_ACTIVIDAD_ECONOMICA "+"WHERE COD_CIA = '"+_sqltexto(_cod_cia)+"' AND "+"RUTA = '"+_sqltexto(_ruta)+"' AND "+"NO_CLIENTE = '"+_sqltexto(_clientecodigo)+"' "+"ORDER BY [DEFAULT] DESC, CODIGO_ACTIVIDAD_ECONOMICA";
 }
try {
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery(_sql)));
// The loop runs from 0 to row count minus 1, so an empty result adds nothing.
final int limit = _cur.getRowCount()-1;
for (_i = 0; _i <= limit; _i++) {
_cur.setPosition(_i);
_mapact = new Map();
_mapact.Initialize();
_mapact.Put((Object)("codigo"),(Object)(_textoseguro(_cur.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))));
_mapact.Put((Object)("estado"),(Object)(_textoseguro(_cur.GetString("LETRA"))));
_mapact.Put((Object)("esPrincipal"),(Object)(_cur.GetInt("ES_PRINCIPAL")));
mostCurrent._listaactividades.Add((Object)(_mapact.getObject()));
// Only the first principal row fills _act; a value already set by the caller is kept.
if (_cur.GetInt("ES_PRINCIPAL")==1 && (_act).equals("")) { 
_act = _textoseguro(_cur.GetString("CODIGO_ACTIVIDAD_ECONOMICA"));
 }
 }
 } 
       catch (Exception e) {
			// A query failure is logged and the list keeps whatever rows were added before the
			// error.
			processBA.setLastException(e);
Common.LogImpl("8145227825","CargarListaActividadesActuales: "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
// The cursor is closed only if the query got far enough to create it.
if (_cur.IsInitialized()) { 
_cur.Close();}
// With no saved rows but a known activity, one principal entry with status P is made, so a save
// does not drop that activity.
if (mostCurrent._listaactividades.getSize()==0 && (_act).equals("") == false) { 
_mapact = new Map();
_mapact.Initialize();
_mapact.Put((Object)("codigo"),(Object)(_act));
_mapact.Put((Object)("estado"),(Object)("P"));
_mapact.Put((Object)("esPrincipal"),(Object)(1));
mostCurrent._listaactividades.Add((Object)(_mapact.getObject()));
 }
return "";
}
/**
 * Fills the screen from the caller's current values. _act is set before the activity list loads,
 * so the saved principal does not replace it.
 */
public static String  _cargarvaloresactualesparaedicionmanual(String _valorcedula) throws Exception{
mostCurrent._lblnombre._settext(_nombreclienteactual);
mostCurrent._lblcedula._settext(_textoseguro(_valorcedula));
mostCurrent._lblestado._settext("Consultando...");
_seleccionartipoidentificacion(_tipoidentificacionactual);
_act = _textoseguro(_actividadeconomicaactual);
_cargarlistaactividadesactuales();
// Any current document type that contains "factura", in any case, selects Factura with _act;
// anything else selects Tiquete.
if (_tipodocumentoactual.toLowerCase().contains("factura")) { 
_tipodocelect = "Factura";
mostCurrent._rbfactura.setChecked(true);
_rbfactura_checkedchange(true);
mostCurrent._lstactividadeconomica._valuemember = _act;
mostCurrent._lstactividadeconomica._settext(_act);
 }else {
_tipodocelect = "Tiquete";
mostCurrent._rbtiquete.setChecked(true);
_rbtiquete_checkedchange(true);
 }
return "";
}
/**
 * Counts matching CLIENTES rows with the same key rule as the UPDATE; a count above zero means the
 * row exists.
 */
public static boolean  _clienteexisteentablaclientes() throws Exception{
String _sql = "";
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
_sql = "SELECT COUNT(*) FROM CLIENTES "+"WHERE NO_CLIENTE = '"+_sqltexto(_clientecodigo)+"'";
 }else {
_sql = "SELECT COUNT(*) FROM CLIENTES "+"WHERE COD_CIA = '"+_sqltexto(_cod_cia)+"' AND "+"RUTA = '"+_sqltexto(_ruta)+"' AND "+"NO_CLIENTE = '"+_sqltexto(_clientecodigo)+"'";
 }
return (int) Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult(_sql)) > 0;
}
/**
 * Handles a pick or a typed entry from the activity list. A valid code becomes the selection and
 * the only principal in _listaactividades; an invalid one only shows a warning.
 */
public static String  _codigoactividadmanual(Map _mappara) throws Exception{
String _codigo = "";
Map _ia = null;
boolean _encontrado = false;
// The code is read from the CODIGO key, which matches the column alias in the catalog query.
if (_mappara.IsInitialized() && _mappara.ContainsKey((Object)("CODIGO"))) { 
_codigo = BA.ObjectToString(_mappara.Get((Object)("CODIGO")));
 }
if ((_codigo).equals("") == false) { 
// an empty result means the code is not a valid economic activity
if ((mostCurrent._ut._evaluacodigoactividadeconomica(mostCurrent.activityBA,_codigo)).equals("")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("El código digitado # "+Common.SmartStringFormatter("",(Object)(_codigo))+" no es un código de actividad económica válido. Verifique!!!"),BA.ObjectToCharSequence("Actividad Económica Incorrecta"),processBA);
 }else {
// _act takes the trimmed text back from the list, so later comparisons use what the widget shows.
mostCurrent._lstactividadeconomica._valuemember = BA.ObjectToString(_mappara.Get((Object)("CODIGO")));
mostCurrent._lstactividadeconomica._settext(BA.ObjectToString(_mappara.Get((Object)("CODIGO"))));
_act = mostCurrent._lstactividadeconomica._gettext().trim();
BA.IterableList group = mostCurrent._listaactividades;
final int groupLen = group.getSize();
// Every entry is rewritten, so exactly the matching code has esPrincipal 1 and all others have 0.
for (int index = 0; index < groupLen; index++) {
_ia = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(group.Get(index)));
if ((BA.ObjectToString(_ia.Get((Object)("codigo")))).equals(_act)) { 
_ia.Put((Object)("esPrincipal"),(Object)(1));
_encontrado = true;
 }else {
_ia.Put((Object)("esPrincipal"),(Object)(0));
 }
 }
// A valid code not yet in the list is added as a principal entry with status P.
if (!_encontrado && (_act).equals("") == false) { 
_ia = new Map();
_ia.Initialize();
_ia.Put((Object)("codigo"),(Object)(_act));
_ia.Put((Object)("estado"),(Object)("P"));
_ia.Put((Object)("esPrincipal"),(Object)(1));
mostCurrent._listaactividades.Add((Object)(_ia.getObject()));
 }
 }
 }
return "";
}
/**
 * Sets up the activity search over the full catalog, with the client's own activities joined in
 * and colored by their DEFAULT flag.
 */
public static String  _configurarcatalogoactividadeconomica() throws Exception{
mostCurrent._lstactividadeconomica._clearparametros();
// The LEFT OUTER JOIN keeps every catalog code; rows that are not the client's get no DEFAULT
// value and fall into the ELSE color.
mostCurrent._lstactividadeconomica._configurar(mostCurrent._starter._sql1,"\n\t        WITH cae AS\n\t        (\n\t            SELECT cae.*\n\t              FROM CLIENTES_ACTIVIDAD_ECONOMICA cae\n\t             INNER JOIN CLIENTES t3\n\t                ON cae.NO_CLIENTE = t3.NO_CLIENTE\n\t             WHERE cae.NO_CLIENTE = ?\n\t        )\n\n\t        SELECT dae.CODIGO_ACTIVIDAD_ECONOMICA AS CODIGO,\n\t               dae.DESCRIPCION AS DESCRIPCION,\n\t               CASE\n\t                   WHEN cae.[DEFAULT] = 1 THEN 'FF89BFF0'\n\t                   WHEN cae.[DEFAULT] = 0 THEN 'FFCfE5FF'\n\t                   ELSE 'FFFFFFFF'\n\t               END AS COLOR\n\t          FROM DGT_ACTIVIDAD_ECONOMICA dae\n\t          LEFT OUTER JOIN cae\n\t            ON cae.CODIGO_ACTIVIDAD_ECONOMICA = dae.CODIGO_ACTIVIDAD_ECONOMICA\n\t         WHERE 1 = 1\n\t    ");
// The single parameter starts empty and is replaced with the client code when the list opens.
mostCurrent._lstactividadeconomica._setparametros(new String[]{""});
// Catalog rows without a client match have NULL in cae.NO_CLIENTE, which SQLite sorts lowest, so
// the descending order lists the client's own activities first.
mostCurrent._lstactividadeconomica._setorderby(" order by cae.NO_CLIENTE desc, cae.[default] desc, cae.CODIGO_ACTIVIDAD_ECONOMICA, dae.CODIGO_ACTIVIDAD_ECONOMICA");
return "";
}
/**
 * Returns the first h1 and the first following p joined by ". ", for example "<h1>Bad
 * Request</h1><p>Missing id</p>" gives "Bad Request. Missing id".
 */
public static String  _extractmessagefromhtml(String _html) throws Exception{
Regex.MatcherWrapper _m = null;
_m = new Regex.MatcherWrapper();
// (?s) lets . match line breaks, and the lazy groups stop at the first closing tag.
_m = Regex.Matcher("(?s)<h1>(.*?)</h1>.*?<p>(.*?)</p>",_html);
if (_m.Find()) { 
return _m.Group(1)+". "+_m.Group(2);
 }
// Without a match, the raw HTML is appended after a notice line.
return "No se encontró el patrón en el HTML."+"\n"+_html;
}
/**
 * Builds a short text from the JSON error fields: code 429 gets a fixed prefix; otherwise the
 * non-empty parts are joined with ". ". A parse failure or an empty object gives an empty string.
 */
public static String  _extractmessagefromjson(String _json) throws Exception{
JSONParser _p = null;
Map _m = null;
int _code = 0;
String _status = "";
String _message = "";
List _parts = null;
try {
_p = new JSONParser();
_p.Initialize(_json);
_m = new Map();
_m = _p.NextObject();
_code = (int) (BA.ObjectToNumber(_m.GetDefault((Object)("code"),(Object)(-1))));
_status = ""+BA.ObjectToString(_m.GetDefault((Object)("status"),(Object)("")));
_message = ""+BA.ObjectToString(_m.GetDefault((Object)("message"),(Object)("")));
// For 429, the message wins over the status, and when both are empty a generic retry text is used.
if (_code==429) { 
if ((_message).equals("") == false) { 
return "Demasiadas consultas (429). "+Common.SmartStringFormatter("",(Object)(_message));}
if ((_status).equals("") == false) { 
return "Demasiadas consultas (429). "+Common.SmartStringFormatter("",(Object)(_status));}
return "Demasiadas consultas (429). Intente de nuevo en unos minutos.";
 }else if(_code==-1 && (_status).equals("") && (_message).equals("")) { 
 }else {
// Example: code 400, status "Bad Request" and an empty message give "Error 400. Bad Request"; code
// -1 is left out.
_parts = new List();
_parts.Initialize();
if (_code!=-1) { 
_parts.Add((Object)("Error "+BA.NumberToString(_code)));}
if ((_status).equals("") == false) { 
_parts.Add((Object)(_status));}
if ((_message).equals("") == false) { 
_parts.Add((Object)(_message));}
return _joinwithdot(_parts);
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8145883167","ExtractMessageFromJSON: "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Runs for each new activity instance through the globals event: it recreates the view wrappers
 * and resets the per-screen state, including the client code.
 */
public static String  _globals() throws Exception{
_clientecodigo = "";
_codigo_actividad_principal = "";
_codigo_actividad_secundaria = "";
mostCurrent._lbltitulo = new mstitulo();
mostCurrent._lblnombre = new msedittext();
mostCurrent._lblcedula = new msedittext();
mostCurrent._lblestado = new msedittext();
mostCurrent._rbfactura = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbtiquete = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._lstactividadeconomica = new mslistsearch2();
mostCurrent._lsttipocedula = new msspinner();
_act = "";
_tipoidentificacion = "";
_tipodocelect = "Tiquete";
mostCurrent._listaactividades = new List();
_consultahaciendaok = false;
_pantallainicializada = false;
_ultimoidactualizaciondatoshh = 0L;
_cedulaverificadahacienda = "";
_tipoidentificacionverificadahacienda = "";
_tipodocumentoverificadohacienda = "";
_actividadverificadahacienda = "";
return "";
}
public static void  _jobdone(httpjob _j) throws Exception{
}
/**
 * Joins the items with ". " between them, for example ["Error 400", "Bad Request"] gives "Error
 * 400. Bad Request"; an empty list gives "".
 */
public static String  _joinwithdot(List _parts) throws Exception{
StringBuilderWrapper _sb = null;
int _i = 0;
_sb = new StringBuilderWrapper();
_sb.Initialize();
final int limit = _parts.getSize()-1;
for (_i = 0; _i <= limit; _i++) {
if (_i>0) { 
_sb.Append(". ");}
_sb.Append(BA.ObjectToString(_parts.Get(_i)));
 }
return _sb.ToString();
}
/**
 * Right click on the title starts the accept flow as a resumable sub, so it can wait for the
 * confirmation dialog.
 */
public static void  _lbltitulo_clickderecho() throws Exception{
new ResumableSub_lblTitulo_ClickDerecho(null).resume(processBA, null);
}
public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
public ResumableSub_lblTitulo_ClickDerecho(clshaciendacheckereditable parent) {
this.parent = parent;
}
clshaciendacheckereditable parent;
String _actividadmostrar = "";
String _tipoidentificacionmostrar = "";
String _cedulamostrar = "";
String _pregunta = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                // Verification is refreshed first, so a value edited after the query is confirmed
                // as a manual edit.
                _actualizarestadoverificacion();
                continue;
            case 1:
                state = 4;
                // _validaridentificacionactual shows its own message, so a failure just stops
                // here.
                if (!_validaridentificacionactual()) {
                    state = 3;
                }
                continue;
            case 3:
                state = 4;
                return;
            case 4:
                state = 14;
                // Factura needs a non-empty activity that the code check accepts; Tiquete skips
                // both checks.
                if (mostCurrent._rbfactura.getChecked()) {
                    state = 6;
                }
                continue;
            case 6:
                state = 7;
                continue;
            case 7:
                state = 10;
                if (_textoseguro(mostCurrent._lstactividadeconomica._gettext()).equals("")) {
                    state = 9;
                }
                continue;
            case 9:
                state = 10;
                Common.MsgboxAsync(BA.ObjectToCharSequence("Debe indicar la actividad económica si el cliente va a recibir Factura Electrónica."),BA.ObjectToCharSequence("Validación"),processBA);
                return;
            case 10:
                state = 13;
                if (mostCurrent._ut._evaluacodigoactividadeconomica(mostCurrent.activityBA,mostCurrent._lstactividadeconomica._gettext().trim()).equals("")) {
                    state = 12;
                }
                continue;
            case 12:
                state = 13;
                Common.MsgboxAsync(BA.ObjectToCharSequence("El código de actividad económica indicado no es válido."),BA.ObjectToCharSequence("Validación"),processBA);
                return;
            case 13:
                state = 14;
                continue;
            case 14:
                state = 15;
                // Empty values are shown as "No aplica" in the confirmation, but the saved values
                // stay empty.
                _actividadmostrar = "No aplica";
                continue;
            case 15:
                state = 18;
                if (mostCurrent._rbfactura.getChecked()) {
                    state = 17;
                }
                continue;
            case 17:
                state = 18;
                _actividadmostrar = mostCurrent._lstactividadeconomica._gettext().trim();
                continue;
            case 18:
                state = 19;
                _tipoidentificacionmostrar = _tipoidentificacionparaguardar();
                continue;
            case 19:
                state = 22;
                if (_tipoidentificacionmostrar.equals("")) {
                    state = 21;
                }
                continue;
            case 21:
                state = 22;
                _tipoidentificacionmostrar = "No aplica";
                continue;
            case 22:
                state = 23;
                _cedulamostrar = _textoseguro(mostCurrent._lblcedula._gettext());
                continue;
            case 23:
                state = 26;
                if (_cedulamostrar.equals("")) {
                    state = 25;
                }
                continue;
            case 25:
                state = 26;
                _cedulamostrar = "No aplica";
                continue;
            case 26:
                state = 27;
                _pregunta = "";
                continue;
            case 27:
                state = 32;
                // The question text depends on whether the data is still exactly what Hacienda
                // returned.
                if (_consultahaciendaok) {
                    state = 29;
                    continue;
                }
                state = 31;
                continue;
            case 29:
                state = 32;
                _pregunta = "¿Desea aceptar la información obtenida de Hacienda?\n\nCliente: "+_clientecodigo+"\nCédula: "+_cedulamostrar+"\nTipo de identificación: "+_tipoidentificacionmostrar+"\nTipo de documento: "+_tipodocelect+"\nActividad económica: "+_actividadmostrar;
                continue;
            case 31:
                state = 32;
                _pregunta = "La información será guardada como edición manual:\n\nCliente: "+_clientecodigo+"\nCédula: "+_cedulamostrar+"\nTipo de identificación: "+_tipoidentificacionmostrar+"\nTipo de documento: "+_tipodocelect+"\nActividad económica: "+_actividadmostrar+"\n\n¿Desea guardar esta información?";
                continue;
            case 32:
                state = 33;
                // Waits for msgbox_result; resume continues in state 37 with the chosen button in
                // result[0].
                Common.Msgbox2Async(BA.ObjectToCharSequence(_pregunta),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,false);
                Common.WaitFor("msgbox_result", processBA, this, null);
                state = 37;
                return;
            case 33:
                state = 36;
                // Only the SI button saves; any other answer leaves the screen open with its data
                // unchanged.
                if (_result == Common.DialogResponse.POSITIVE) {
                    state = 35;
                }
                continue;
            case 35:
                state = 36;
                _actualizarestadoenbasededatos();
                continue;
            case 36:
                state = -1;
                continue;
            case 37:
                state = 33;
                _result = (Integer) result[0];
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * Left click on the title re-runs the query with the identification as currently typed.
 */
public static String  _lbltitulo_clickizquierdo() throws Exception{
_procesarcedula(mostCurrent._lblcedula._gettext(),_clientecodigo);
return "";
}
public static String  _lstactividadeconomica_leftaction(Map _result) throws Exception{
_procesarcedula(mostCurrent._lblcedula._gettext(),_clientecodigo);
return "";
}
/**
 * Sets the client code as the query parameter just before the list opens, so the client's own
 * activities are highlighted and sorted first.
 */
public static String  _lstactividadeconomica_opening() throws Exception{
mostCurrent._lstactividadeconomica._setparametros(new String[]{_clientecodigo});
return "";
}
/**
 * Both the right action and a selection go through the same validation and principal marking.
 */
public static String  _lstactividadeconomica_rightaction(Map _item) throws Exception{
_codigoactividadmanual(_item);
return "";
}
public static String  _lstactividadeconomica_selectionchanged(Map _item) throws Exception{
_codigoactividadmanual(_item);
return "";
}
/**
 * Puts the screen in manual edit mode and shows the error with steps to continue; it runs as a
 * resumable sub because it waits for the dialog.
 */
public static void  _mostrarerrorcedula(String _mensaje) throws Exception{
new ResumableSub_MostrarErrorCedula(null,_mensaje).resume(processBA, null);
}
public static class ResumableSub_MostrarErrorCedula extends BA.ResumableSub {
public ResumableSub_MostrarErrorCedula(clshaciendacheckereditable parent,String _mensaje) {
this.parent = parent;
this._mensaje = _mensaje;
}
clshaciendacheckereditable parent;
String _mensaje;
String _mensajemostrar = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Manual mode is set before the dialog appears, so the status is already right while the message
// is shown.
_consultahaciendaok = false;
mostCurrent._lblestado._settext("Edición manual");
_mensajemostrar = _mensaje;
// Both phrases about keeping the data are replaced by one shared wording before the help steps are
// added.
_mensajemostrar = _mensajemostrar.replace("No se actualizarán los datos actuales del cliente.","La consulta automática no modificó los datos actuales del cliente.");
_mensajemostrar = _mensajemostrar.replace("Se conservarán los datos actuales del cliente.","La consulta automática no modificó los datos actuales del cliente.");
_mensajemostrar = _mensajemostrar+"\n\nPuede continuar en esta misma pantalla:\n\n"+"1. Corrija la cédula y el tipo de identificación, si corresponde.\n"+"2. Presione DGT para intentar nuevamente la consulta.\n"+"3. También puede seleccionar Factura o Tiquete manualmente.\n"+"4. Si selecciona Factura, indique la actividad económica.\n"+"5. Presione Aceptar para guardar la información.";
// The dialog has only a CONTINUAR button and no icon; its result is read and then ignored.
Common.Msgbox2Async(BA.ObjectToCharSequence(_mensajemostrar),BA.ObjectToCharSequence("Consulta de Hacienda no disponible"),"CONTINUAR","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
return;

case 1:
this.state = -1;
_result = (Integer) result[0];
break;

default:
break;
}
}
}
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Accepts a service code or a label, with or without accents and in any case, for example
 * "juridica" or "02" both give "Jurídica"; anything else, including "<Tipo>", gives "".
 */
public static String  _normalizartipoidentificacion(String _valor) throws Exception{
switch (BA.switchObjectToInt(_textoseguro(_valor).toUpperCase(),"01","FÍSICA","FISICA","02","JURÍDICA","JURIDICA","03","DIMEX","04","NITE")) {
case 0: 
case 1: 
case 2: 
return "Física";
case 3: 
case 4: 
case 5: 
return "Jurídica";
case 6: 
case 7: 
return "DIMEX";
case 8: 
case 9: 
return "NITE";
default: 
return "";
}
}
/**
 * Gives a new ID for ACTUALIZACION_DATOS_HH from the current time in milliseconds, kept above the
 * last ID handed out.
 */
public static long  _obtenernuevoidactualizaciondatoshh() throws Exception{
long _nuevoid = 0L;
String _sql = "";
int _existe = 0;
_nuevoid = DateTime.getNow();
// Example: now 1000 and last 1000 give 1001; if 1001 already exists in the table, the loop moves
// on to 1002.
if (_nuevoid<=_ultimoidactualizaciondatoshh) { 
_nuevoid = _ultimoidactualizaciondatoshh+1;
 }
// look for the first id not yet used in the table
while (true) {
_sql = "SELECT COUNT(*) FROM "+"ACTUALIZACION_DATOS_HH"+" WHERE "+"ID"+" = "+BA.NumberToString(_nuevoid);
_existe = (int) Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult(_sql));
if (_existe==0) { 
break;}
_nuevoid = _nuevoid+1;
 }
// The result is remembered, so the next call in the same millisecond starts one higher.
_ultimoidactualizaciondatoshh = _nuevoid;
return _nuevoid;
}
/**
 * Puts _listaactividades into the form to be saved: Tiquete empties it, and Factura marks the
 * selected code as the only principal, adding it if it is missing.
 */
public static String  _prepararlistaactividadesparaguardar() throws Exception{
String _codigo = "";
Map _ia = null;
boolean _encontrado = false;
// An empty list means the later sync deletes all of the client's activity rows and inserts none.
if ((_tipodocelect).equals("Tiquete")) { 
mostCurrent._listaactividades.Clear();
return "";
 }
_codigo = _textoseguro(mostCurrent._lstactividadeconomica._gettext());
BA.IterableList group = mostCurrent._listaactividades;
final int groupLen = group.getSize();
for (int index = 0; index < groupLen; index++) {
_ia = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(group.Get(index)));
if ((_textoseguro(_ia.Get((Object)("codigo")))).equals(_codigo)) { 
_ia.Put((Object)("esPrincipal"),(Object)(1));
_encontrado = true;
 }else {
_ia.Put((Object)("esPrincipal"),(Object)(0));
 }
 }
// A selected code not yet in the list is added with status P, so the sync always writes the chosen
// activity.
if (!_encontrado && (_codigo).equals("") == false) { 
_ia = new Map();
_ia.Initialize();
_ia.Put((Object)("codigo"),(Object)(_codigo));
_ia.Put((Object)("estado"),(Object)("P"));
_ia.Put((Object)("esPrincipal"),(Object)(1));
mostCurrent._listaactividades.Add((Object)(_ia.getObject()));
 }
return "";
}
/**
 * Process-wide defaults for the context fields; _contextoconfigurado starts false, so queries are
 * refused until it is set.
 */
public static String  _process_globals() throws Exception{
_callback = new Object();
_eventname = "";
_cod_cia = "";
_ruta = "";
_nombreclienteactual = "";
_tipoidentificacionactual = "";
_tipodocumentoactual = "";
_actividadeconomicaactual = "";
_actualizarglobalclientealaceptar = false;
_contextoconfigurado = false;
return "";
}
/**
 * Selecting Factura restores the remembered activity in the list and enables it.
 */
public static String  _rbfactura_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._lstactividadeconomica._valuemember = _act.trim();
mostCurrent._lstactividadeconomica._settext(_act.trim());
mostCurrent._lstactividadeconomica._enabledset(true);
_tipodocelect = "Factura";
 }
return "";
}
/**
 * Selecting Tiquete empties and disables the list but keeps _act, so choosing Factura again brings
 * the activity back.
 */
public static String  _rbtiquete_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._lstactividadeconomica._valuemember = "";
mostCurrent._lstactividadeconomica._settext("");
mostCurrent._lstactividadeconomica._enabledset(false);
_tipodocelect = "Tiquete";
 }
return "";
}
/**
 * Queues the given SQL text as a PENDIENTE row in ACTUALIZACION_DATOS_HH with a new ID, the route,
 * the user and the current time, and returns the execution error text.
 */
public static String  _registraractualizaciondatoshh(String _query) throws Exception{
String _id = "";
String _rutatexto = "";
String _instruccion = "";
String _usuario_hh = "";
String _ahora = "";
String _sql = "";
_id = BA.NumberToString(_obtenernuevoidactualizaciondatoshh());
_rutatexto = _sqltexto(_ruta);
// The whole statement is stored as text, so its quotes are doubled to fit inside the quoted
// literal.
_instruccion = _sqltexto(_query);
_usuario_hh = _sqltexto(mostCurrent._config._globalusuariohh);
_ahora = mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss");
_sql = "INSERT INTO "+"ACTUALIZACION_DATOS_HH"+" ("+"ID, "+"RUTA, "+"INSTRUCCION, "+"USUARIO_PC, "+"FECHA_CREACION,  "+"ESTADO, "+"FECHA_APLICADO, "+"ENVIADO) "+"VALUES("+_id+",'"+_rutatexto+"','"+_instruccion+"','"+_usuario_hh+"','"+_ahora+"','"+"PENDIENTE"+"',NULL,0)";
return mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_sql);
}
/**
 * Clears every context field and the configured flag, so the next opening needs a fresh context.
 */
public static String  _restablecercontexto() throws Exception{
_cod_cia = "";
_ruta = "";
_nombreclienteactual = "";
_tipoidentificacionactual = "";
_tipodocumentoactual = "";
_actividadeconomicaactual = "";
_actualizarglobalclientealaceptar = false;
_contextoconfigurado = false;
_callback = Common.Null;
_eventname = "";
return "";
}
/**
 * Sends the map to the caller's sub delayed, and only when callback, event name and sub all exist;
 * in every case it then resets the context and finishes the activity.
 */
public static String  _returnresult(Map _m) throws Exception{
try {
// Missing targets and delivery errors are only logged, so the screen still closes.
if (_callback== null) { 
Common.LogImpl("8145489923","clsHaciendaCheckerEditable.ReturnResult: CallBack = Null",0);
 }else if(_eventname == null || (_eventname).trim().equals("")) { 
Common.LogImpl("8145489926","clsHaciendaCheckerEditable.ReturnResult: EventName vacío",0);
 }else if(Common.SubExists(processBA,_callback,_eventname)) { 
Common.CallSubDelayed2(processBA,_callback,_eventname,(Object)(_m));
 }else {
Common.LogImpl("8145489932","clsHaciendaCheckerEditable.ReturnResult: No existe el Sub destino: "+_eventname,0);
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8145489936","clsHaciendaCheckerEditable.ReturnResult ERROR: "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
// The reset happens after the delayed call is scheduled, so the callback and event name are used
// before they are cleared.
_restablecercontexto();
mostCurrent._activity.Finish();
return "";
}
/**
 * Normalizes the type and shows it in the spinner; an unknown or empty type selects the "<Tipo>"
 * placeholder at index 0.
 */
public static String  _seleccionartipoidentificacion(String _tipo) throws Exception{
String _normal = "";
_normal = _normalizartipoidentificacion(_tipo);
_tipoidentificacion = _normal;
if ((_normal).equals("")) { 
if (mostCurrent._lsttipocedula._getsize()>0) { 
mostCurrent._lsttipocedula._setselectedindex(0);}
 }else {
mostCurrent._lsttipocedula._settext(_normal);
 }
return "";
}
/**
 * Splits a full name on runs of whitespace. Example: "Ana María Pérez Mora" gives Nombre2 "Ana
 * María", Apellido1 "Pérez" and Apellido2 "Mora"; a missing surname stays ".".
 */
public static Map  _separarnombrecompleto(String _nombrecompleto,Map _m) throws Exception{
String _limpio = "";
String[] _partes = null;
String _nombre2 = "";
String _apellido1 = ".";
String _apellido2 = ".";
int _i = 0;
// The name is trimmed first, so leading spaces do not create an empty first part.
_limpio = _nombrecompleto.trim();
_partes = Regex.Split("\\s+",_limpio);
int _cantidad = _partes.length;
// One word is only a first name; two words are a first name and one surname.
if (_cantidad == 1) {
_nombre2 = _partes[0];
 } else if (_cantidad == 2) {
_nombre2 = _partes[0];
_apellido1 = _partes[1];
 } else if (_cantidad >= 3) {
// the last two words are the surnames, the rest are names
_apellido1 = _partes[_cantidad-2];
_apellido2 = _partes[_cantidad-1];
final int limit = _cantidad-3;
for (_i = 0; _i <= limit; _i++) {
if ((_nombre2).equals("")) { 
_nombre2 = _partes[_i];
 }else {
_nombre2 = _nombre2+" "+_partes[_i];
 }
 }
 }
_m.Put((Object)("Nombre"),(Object)(_limpio));
_m.Put((Object)("Nombre2"),(Object)(_nombre2));
_m.Put((Object)("Apellido1"),(Object)(_apellido1));
_m.Put((Object)("Apellido2"),(Object)(_apellido2));
return _m;
}
/**
 * Rewrites the client's rows in CLIENTES_ACTIVIDAD_ECONOMICA: it deletes them, queues the delete,
 * then inserts and queues each list entry. The first error text stops the process and is returned.
 */
public static String  _sincronizarclientesactividadeconomica() throws Exception{
String _sql = "";
String _error = "";
String _errlog = "";
Map _mapact = null;
String _cod = "";
String _est = "";
int _esp = 0;
// The delete uses the same key rule as the CLIENTES update, so it matches the same client.
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
_sql = "DELETE FROM CLIENTES_ACTIVIDAD_ECONOMICA WHERE NO_CLIENTE = '"+_sqltexto(_clientecodigo)+"'";
 }else {
_sql = "DELETE FROM CLIENTES_ACTIVIDAD_ECONOMICA WHERE COD_CIA = '"+_sqltexto(_cod_cia)+"' AND RUTA = '"+_sqltexto(_ruta)+"' AND NO_CLIENTE = '"+_sqltexto(_clientecodigo)+"'";
 }
_error = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_sql);
if (!(_error).equals("")) { 
return _error;}
// The queued copy uses "DELETE " instead of "DELETE FROM"; the statement run locally keeps FROM.
_errlog = _registraractualizaciondatoshh(_sql.replace("DELETE FROM","DELETE "));
if (!(_errlog).equals("")) { 
return _errlog;}
// Client codes containing "CNT-" also queue a delete joined through CLIENTE_NUEVO by ID; that
// statement is only queued and never run locally.
if (_clientecodigo.contains("CNT-")) { 
_errlog = _registraractualizaciondatoshh("\n\t\t\tdelete C\n\t\t\t  from CLIENTES_ACTIVIDAD_ECONOMICA C\n\t\t\t inner join CLIENTE_NUEVO t2\n\t\t\t    on c.COD_CIA = t2.COD_CIA\n\t\t\t   and c.RUTA = t2.RUTA\n\t\t\t   and c.NO_CLIENTE = t2.NO_CLIENTE\n\t\t\t where t2.COD_CIA = '"+Common.SmartStringFormatter("",(Object)(_sqltexto(_cod_cia)))+"'\n\t\t\t   and t2.RUTA = '"+Common.SmartStringFormatter("",(Object)(_sqltexto(_ruta)))+"'\n\t\t\t   and t2.ID = '"+Common.SmartStringFormatter("",(Object)(_sqltexto(_clientecodigo)))+"'\n\t\t");
if (!(_errlog).equals("")) { 
return _errlog;}
 }
BA.IterableList group = mostCurrent._listaactividades;
final int groupLen = group.getSize();
for (int index = 0; index < groupLen; index++) {
_mapact = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(group.Get(index)));
_cod = _textoseguro(_mapact.Get((Object)("codigo")));
_est = _textoseguro(_mapact.Get((Object)("estado")));
_esp = (int) (BA.ObjectToNumber(_mapact.GetDefault((Object)("esPrincipal"),(Object)(0))));
// Entries without a code are skipped, and an empty status is saved as P.
if ((_cod).equals("")) { 
continue;}
if ((_est).equals("")) { 
_est = "P";}
_sql = "INSERT INTO "+"CLIENTES_ACTIVIDAD_ECONOMICA"+" ("+"COD_CIA, "+"RUTA, "+"NO_CLIENTE, "+"CODIGO_ACTIVIDAD_ECONOMICA,  "+"LETRA, "+"[DEFAULT], "+"ENVIADO) "+"VALUES ("+"'"+_sqltexto(_cod_cia)+"',"+"'"+_sqltexto(_ruta)+"',"+"'"+_sqltexto(_clientecodigo)+"',"+"'"+_sqltexto(_cod)+"',"+"'"+_sqltexto(_est)+"',"+BA.NumberToString(_esp)+","+"0)";
_error = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_sql);
// A DUPLICADO result is tolerated, so the entry is still queued and the loop goes on.
if (!(_error).equals("") && !(_error).equals("DUPLICADO")) { 
return _error;
 }
// The queued INSERT leaves out the ENVIADO column that the local INSERT sets to 0.
_errlog = _registraractualizaciondatoshh("INSERT INTO "+"CLIENTES_ACTIVIDAD_ECONOMICA"+" ("+"COD_CIA, "+"RUTA, "+"NO_CLIENTE, "+"CODIGO_ACTIVIDAD_ECONOMICA,  "+"LETRA, "+"[DEFAULT]) "+"VALUES ("+"'"+_sqltexto(_cod_cia)+"',"+"'"+_sqltexto(_ruta)+"',"+"'"+_sqltexto(_clientecodigo)+"',"+"'"+_sqltexto(_cod)+"',"+"'"+_sqltexto(_est)+"',"+BA.NumberToString(_esp)+")");
if (!(_errlog).equals("")) { 
return _errlog;}
 }
return "";
}
/**
 * Trims the text and doubles each single quote for a SQL literal, for example "O'Neil" becomes
 * "O''Neil"; null gives "".
 */
public static String  _sqltexto(String _texto) throws Exception{
return _textoseguro((Object)(_texto)).replace("'","''");
}
/**
 * Turns null into "" and trims any other value's text, so callers can compare results with ""
 * safely.
 */
public static String  _textoseguro(Object _o) throws Exception{
String _s = "";
if (_o== null) { 
return "";}
_s = ""+BA.ObjectToString(_o);
return _s.trim();
}
/**
 * The "<Tipo>" placeholder counts as no type; any other spinner text is normalized.
 */
public static String  _tipoidentificacionparaguardar() throws Exception{
String _tipo = "";
_tipo = _textoseguro(mostCurrent._lsttipocedula._gettext());
if ((_tipo).equals("<Tipo>")) { 
return "";}
return _normalizartipoidentificacion(_tipo);
}
/**
 * Checks identification and type before saving. Factura needs both; Tiquete accepts both empty but
 * not just one. After that, the identification must be numeric with the length its type requires.
 */
public static boolean  _validaridentificacionactual() throws Exception{
String _cedula = "";
String _tipo = "";
boolean _cedulavacia = false;
boolean _tipovacio = false;
_cedula = _textoseguro(mostCurrent._lblcedula._gettext());
_tipo = _tipoidentificacionparaguardar();
_cedulavacia = _cedula.equals("");
_tipovacio = _tipo.equals("");
if (mostCurrent._rbfactura.getChecked()) { 
if (_tipovacio) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Debe indicar el tipo de identificación si el cliente va a recibir Factura Electrónica."),BA.ObjectToCharSequence("Validación"),processBA);
return false;
 }
if (_cedulavacia) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Debe indicar la identificación si el cliente va a recibir Factura Electrónica."),BA.ObjectToCharSequence("Validación"),processBA);
return false;
 }
 }else {
// With Tiquete and both fields empty, the method returns true at once and skips the numeric and
// length checks.
if (_cedulavacia && _tipovacio) { 
return true;
 }else if(_cedulavacia && !_tipovacio) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Debe indicar la identificación correspondiente al tipo seleccionado."),BA.ObjectToCharSequence("Validación"),processBA);
return false;
 }else if(!_cedulavacia && _tipovacio) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Debe indicar el tipo de identificación correspondiente a la cédula digitada."),BA.ObjectToCharSequence("Validación"),processBA);
return false;
 }
 }
if (!Common.IsNumber(_cedula)) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("La identificación debe contener únicamente números."),BA.ObjectToCharSequence("Validación"),processBA);
return false;
 }
// Required lengths: Física 9, Jurídica 10, DIMEX 11 or 12, NITE 10; any other type is rejected.
switch (BA.switchObjectToInt(_tipo,"Física","Jurídica","DIMEX","NITE")) {
case 0: 
if (_cedula.length()!=9) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("La cédula Física debe contener 9 dígitos."),BA.ObjectToCharSequence("Validación"),processBA);
return false;
 }
 break;
case 1: 
if (_cedula.length()!=10) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("La cédula Jurídica debe contener 10 dígitos."),BA.ObjectToCharSequence("Validación"),processBA);
return false;
 }
 break;
case 2: 
if (_cedula.length()!=11 && _cedula.length()!=12) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("La identificación DIMEX debe contener 11 o 12 dígitos."),BA.ObjectToCharSequence("Validación"),processBA);
return false;
 }
 break;
case 3: 
if (_cedula.length()!=10) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("La identificación NITE debe contener 10 dígitos."),BA.ObjectToCharSequence("Validación"),processBA);
return false;
 }
 break;
default: 
Common.MsgboxAsync(BA.ObjectToCharSequence("El tipo de identificación indicado no es válido."),BA.ObjectToCharSequence("Validación"),processBA);
return false;
}
return true;
}
}
