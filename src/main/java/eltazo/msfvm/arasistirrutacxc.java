/*
 * Lists the outstanding receivable documents (COBRO_CREDITOS_DEBITOS rows with SALDO_ACTUAL > 0)
 * in a list grouped by client, and prints them as an account statement over a Bluetooth serial
 * link. Android lifecycle callbacks drive a process-wide BA, which raises the lowercase subs below
 * (activity_create, activity_resume, activity_keypress and so on). Those subs share static fields
 * and reach the live views through mostCurrent. _activity_inicio builds the list and fills the
 * company spinner. Each choice then chains through CallSubDelayed into _lstcodcia_itemclick,
 * _spnclientes_itemclick and _loadgridcxc, whose cursor _tbcxc the list's filler callbacks read
 * back by row position. _btnimprimir_click starts a connection and arms _tmptimer, and each tick
 * either prints or retries the connection.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;

import adr.stringfunctions.stringfunctions;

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
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields outlive a single instance and are shared by every static sub. Instance fields hold
 * this instance's views and references to the other modules of the process; the subs reach them
 * through mostCurrent.
 */
public class arasistirrutacxc extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared by a real pause in onPause. Every static sub that
	 * touches a view dereferences it, so those subs expect an instance to be live.
	 */
	public static arasistirrutacxc mostCurrent;
	/**
	 * Stops WaitForLayout from posting itself again once the layout has been measured. It is reset
	 * to false in every onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of the process has been raised, and passed to
	 * that event as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances. It raises events
	 * and runs hooks for every instance.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout builds it, which is how onResume tells a create that is
	 * still waiting on layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * An instance that paused without finishing; the next onCreate finishes it when it is a
     * different activity.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * in place.
     */
    public static boolean dontPause;
    /**
     * Lazily cached result of subExists("activity_keypress"), so the lookup runs once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * Target object for the callback that _close queues with CallSubDelayed; _process_globals starts
 * it as a bare Object.
 */
public static Object _activityorigen;
/**
 * Name of the sub queued on _activityorigen when the screen closes; it starts as an empty string.
 */
public static String _nombresubaejecutaralsalir = "";
/**
 * Offsets that keep section header ids and footer ids apart from row item ids in _ulvcxc.
 */
public static long _clienteidoffset;
public static long _sumidoffset;
public static boolean _fixedkitkatbug;
public static boolean _puedebuscarxdescripcion;
/**
 * Running sum that _ulvcxc_rowcontentfiller raises by each credit balance and lowers by each debit
 * balance as rows are filled; only _globals resets it.
 */
public static double _subtotalpendiente;
public static Serial _serial1;
public static Timer _tmptimer;
/**
 * Counts print ticks that found no connection; _tmptimer_tick shows the failure message when it
 * reaches 3 and then resets it to 0.
 */
public static int _intentosdeimprimir;
/**
 * Line count of the last statement sent, used to size the pause after printing; it is set to 0
 * before each send.
 */
public static int _conteo_lineas;
public static boolean _esmultimoneda;
public static double _totalxcliente;
public Common __c = null;
public msedittext _edfiltrar = null;
public UltimateListViewWrapper _ulvcxc = null;
public SQL.CursorWrapper _tbcxc = null;
public LabelWrapper _lbldocumento = null;
public LabelWrapper _lblsaldoactual = null;
public LabelWrapper _lblsaldooriginal = null;
public LabelWrapper _lblvence = null;
public msspinner _spnclientes = null;
public msedittext _edtotalpendiente = null;
public msspinner _lstcodcia = null;
public ProgressBarWrapper _progressbar1 = null;
public msedittext _edprogress = null;
public SQL.CursorWrapper _tbmonedas = null;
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

/**
 * Used as the target of the CallSubDelayed calls that queue this module's own subs, such as
 * LoadGridCXC.
 */
public static Class<?> getObject() {
		return arasistirrutacxc.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA, loads its table of subs and records
        // the display density for layout scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.arasistirrutacxc");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (arasistirrutacxc).");
				p.finish();
			}
		}
        // The BA counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The shared weak reference is cleared until afterFirstLayout stores the new activity BA,
        // so nothing reaches a stale instance meanwhile.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        // Lets a fresh WaitForLayout run its checks. It is posted with a 5 ms delay when
        // StarterHelper.startFromActivity returns true.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout reports a non-zero width. It then pins the layout params
	 * to the measured size and runs afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			// The activity may have paused and cleared mostCurrent before the layout was measured.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing width and height to the measured values keeps later layout passes from
			// resizing the root view.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: activity BA, then process globals, then _globals, then activity_create, then
	 * activity_resume. Views are recreated before the create sub loads the layout into them.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// This BA belongs to this instance and is parented to the process BA; views and dialogs
		// use it.
		activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.arasistirrutacxc");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the new view tree.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.arasistirrutacxc", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Runs the process-global initializers through main before this module's per-instance
        // globals.
        initializeProcessGlobals();		
        // Raises "globals", which runs _globals and resets every view field and the list state.
        initializeGlobals();
        
        BA.LogInfo("** Activity (arasistirrutacxc) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may let another instance become current; if so, resume is not raised for
		// this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (arasistirrutacxc) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection only on SDK 11 and up, so items added
        // during activity_create appear; a failure is only printed.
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
            // exists; reflection failures are printed and ignored.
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar get setShowAsAction(1), called through reflection
				        // on SDK 11 and up.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The listener raises the lowercased event name plus "_click", with the item title as
            // sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // This id is the one whose selection raises activity_actionbarhomeclick; every other item goes
    // to the default handling.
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
    // Always returns true after running the hook, so the menu is shown.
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
       // The event is raised only when the matching sub exists.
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
			// Raising from the UI thread hands the click to the matching sub; returning true marks
			// it handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any sub runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and up, Back is posted to the handler and reported consumed at once. The
			// keypress sub then runs after onKeyDown returns, and closing happens there.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the sub synchronously. _activity_keypress returns False for them,
				// so they fall through to super.onKeyDown.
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
		 * A null or true result counts as consumed. A false result on Back finishes the activity;
		 * any other false result reports the key unhandled.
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
        // Same pattern as onKeyDown for key release: a hook first, then activity_keyup when it
        // exists; null or true consumes the key.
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
		// Replacing the stored intent makes later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout, or on an instance that is no longer current,
        // raises nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause runs.
		Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (arasistirrutacxc) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (arasistirrutacxc) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, processBA is paused and mostCurrent is cleared; static subs
        // that run after this would find no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance left alive is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference means a later onCreate has no destroyed instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Resume is posted instead of raised inline, so activity_resume runs after onResume
        // returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            arasistirrutacxc current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (arasistirrutacxc) Resume **");
		    // Setting the BA unpaused could run queued work that replaces mostCurrent, so the
		    // check is repeated before raising.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The BA receives the result first, so pending callbacks are served before the hook sees
		// the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// "globals" maps to _globals, which rebuilds this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One activity_permissionresult event per permission. A grant result of 0,
        // PackageManager.PERMISSION_GRANTED, is passed as true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Looks up <package>.main by name and calls its initializeProcessGlobals; any failure
            // becomes a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void  _activity_create(boolean _firsttime) throws Exception{
// parent is null; the parent.x reads inside still work because Java resolves static fields by
// type, not by the reference.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null, _firsttime);
rsub.resume(processBA, null);
}
/**
 * A state machine that can suspend. Each case does one step and picks the next state; returning
 * after WaitFor suspends the sub until resume is called again with the result. catchState chooses
 * where a thrown exception goes.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(arasistirrutacxc parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
arasistirrutacxc parent;
boolean _firsttime;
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
break;

case 1:
this.state = 10;
// catchState 9 covers states 3 to 7, so a failure while loading the layout goes to the error
// message path.
this.catchState = 9;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 9;
break;

case 4:
this.state = 7;
if (_firsttime) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// Only on the first create in the process: the printer flag is cleared and Serial1 is initialized
// with the "Serial1" event prefix, which routes its events to _serial1_connected.
parent.mostCurrent._ut._connected = Common.False;
parent._serial1.Initialize("Serial1");
break;

case 7:
this.state = 10;
// The tick is set to 1000 ms with the "tmpTimer" prefix, so ticks call _tmptimer_tick.
// _btnimprimir_click and _connectar are what enable it.
parent._tmptimer.Initialize(processBA,"tmpTimer",(long) (1000));
// Loads the "arAsistirRutaCXC" layout into the activity.
parent.mostCurrent._activity.LoadLayout("arAsistirRutaCXC",mostCurrent.activityBA);
break;

case 9:
this.state = 10;
this.catchState = 0;
// Logs the exception and shows it in a message box. Execution resumes in state 11 once
// msgbox_result arrives.
Common.LogImpl("8123863057",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
Common.MsgboxAsync(BA.ObjectToCharSequence("Error: "+Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence("Activity_Create"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;

case 10:
this.state = -1;
this.catchState = 0;
break;

case 11:
this.state = 10;
// The button code from the message box is stored but never used.
_result = (Integer) result[0];
break;

            }
        }
        catch (Exception e) {
            // With catchState 0 the exception propagates. Otherwise the machine jumps to the catch
            // state and keeps the exception for LastException.
            if (catchState == 0)
                throw e;
            state = catchState;
			processBA.setLastException(e);
        }
    }

}
}
public static String  _activity_inicio() throws Exception{
// Applies _ut._rayasfondo to the activity's root view, then builds the list and selectors.
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject())));
_loadformwithmessage();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The handler reports Back as consumed, so Back closes through _salir instead of the default
// finish. Other keys go on to the system.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// _salir leads to _close, which runs the exit callback before finishing.
_salir();
return Common.True;
 };
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Nothing happens on pause; the cursor and print port are released only in _close.
return "";
}
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Runs on every resume. The scroll reset inside happens only while _fixedkitkatbug is False, and
 * _globals sets it False again for each new instance.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(arasistirrutacxc parent) {
this.parent = parent;
}
arasistirrutacxc parent;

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
if (parent._fixedkitkatbug==Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
// The list is scrolled only once it exists; a resume before _loadformwithmessage skips straight to
// setting the flag.
if (parent.mostCurrent._ulvcxc.IsInitialized()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// Jumps to the top, sleeps 99 ms (the sub suspends and comes back in state 9), then jumps again.
parent.mostCurrent._ulvcxc.JumpTo((int) (0),Common.False);
Common.Sleep(mostCurrent.activityBA,this,99);
this.state = 9;
return;
case 9:
this.state = 7;
parent.mostCurrent._ulvcxc.JumpTo((int) (0),Common.False);
break;

case 7:
this.state = 8;
// Set even when the list was not initialized, so later resumes of this instance skip the jump.
parent._fixedkitkatbug = Common.True;
break;

case 8:
this.state = -1;
break;

        }
    }
}
}
public static String  _btnimprimir_click() throws Exception{
// The non-cancelable dialog stays up until the timer tick or the message path hides it.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Impresión en proceso..."),Common.False);
// Closes any earlier writer and serial link first, so each print begins from a fresh connection.
_desconectar();
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (500));
// A port setting of "doc.txt" skips Bluetooth: the flag is set connected and the next tick prints
// through _ut's own port handling.
if ((mostCurrent._config._globalpuertocom).equals("doc.txt") == false) { 
_desconectar();
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (500));
// With the adapter off, the attempt is only logged and the code goes on to _connectar, whose
// Connect failure is logged too.
if (_serial1.IsEnabled()==Common.False) { 
Common.LogImpl("8125173768","Encienda el bluetooth....",0);
 }else {
try {
// A Listen failure is logged and the link is closed again, but the connect attempt below still
// runs.
_serial1.Listen(processBA);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("8125173773",Common.LastException(mostCurrent.activityBA).getMessage(),0);
_desconectar();
 };
 };
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (500));
// Passing True arms _tmptimer, so the tick 1000 ms later checks whether _serial1_connected
// reported success.
_connectar(Common.True);
 }else {
mostCurrent._ut._connected = Common.True;
_tmptimer.setEnabled(Common.True);
 };
return "";
}
public static String  _close() throws Exception{
// The cursor is closed only when it exists, because the screen can close before any grid load.
if (mostCurrent._tbcxc.IsInitialized()) { 
mostCurrent._tbcxc.Close();
 };
// The print port is closed, then the callback is queued, then the activity finishes. The callback
// runs later, on the target named by _activityorigen.
mostCurrent._ut._cerrarpuertoimpresion(mostCurrent.activityBA);
Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static String  _connectar(boolean _conectar) throws Exception{
Map _list1 = null;
_list1 = new Map();
// GetPairedDevices returns bonded devices keyed by name; _globalpuertocom is used as the key to
// look up the address to connect to.
_list1 = _serial1.GetPairedDevices();
try {
// Connect is asynchronous; success or failure arrives later in _serial1_connected. Only a
// synchronous exception is caught and logged here.
_serial1.Connect(processBA,BA.ObjectToString(_list1.Get((Object)(mostCurrent._config._globalpuertocom))));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("8125239302",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// True arms the tick timer. False blocks for 2000 ms through _ut._delay.
if (_conectar==Common.True) { 
_tmptimer.setEnabled(Common.True);
 }else {
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (2000));
 };
return "";
}
public static String  _desconectar() throws Exception{
// Closing the writer sits in its own try, so a failure there still lets the serial link be closed
// and the flag cleared.
try {
if (mostCurrent._ut._textwriter1.IsInitialized()) { 
mostCurrent._ut._textwriter1.Close();
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("8125370374",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_serial1.Disconnect();
mostCurrent._ut._connected = Common.False;
return "";
}
public static String  _edfiltrar_textchanged(String _text, String _text2) throws Exception{
// Each change queues a reload with the trimmed text. Queuing means the load runs after the event
// returns; several fast keystrokes queue several loads.
if (_puedebuscarxdescripcion==Common.True) { 
Common.CallSubDelayed2(processBA,arasistirrutacxc.getObject(),"LoadGridCXC",(Object)(mostCurrent._edfiltrar._gettext().trim()));
 };
return "";
}
public static String  _globals() throws Exception{
// Runs for each new instance before activity_create, so every instance starts with fresh wrappers
// and cleared totals.
mostCurrent._edfiltrar = new msedittext();
mostCurrent._ulvcxc = new UltimateListViewWrapper();
mostCurrent._tbcxc = new SQL.CursorWrapper();
// Section header and footer ids are the row index shifted by these offsets.
_clienteidoffset = (long) (10000);
// The footer offset is 20000, twice the header offset.
_sumidoffset = (long) (10000*2);
// False makes the next activity_resume do the scroll reset once.
_fixedkitkatbug = Common.False;
// Text filtering is enabled; _edfiltrar_textchanged reloads only while this is True.
_puedebuscarxdescripcion = Common.True;
mostCurrent._lbldocumento = new LabelWrapper();
mostCurrent._lblsaldoactual = new LabelWrapper();
mostCurrent._lblsaldooriginal = new LabelWrapper();
mostCurrent._lblvence = new LabelWrapper();
mostCurrent._spnclientes = new msspinner();
mostCurrent._edtotalpendiente = new msedittext();
_subtotalpendiente = 0;
mostCurrent._lstcodcia = new msspinner();
mostCurrent._progressbar1 = new ProgressBarWrapper();
mostCurrent._edprogress = new msedittext();
_intentosdeimprimir = (int) (0);
_conteo_lineas = (int) (0);
mostCurrent._tbmonedas = new SQL.CursorWrapper();
_esmultimoneda = Common.False;
_totalxcliente = 0;
return "";
}
/**
 * Builds the whole statement as one string of font codes and text lines, 48 columns wide, then
 * sends it in one call. Returns "" on success or an error message; the caller ignores the result.
 */
public static String  _imprimirestadocuentawoosim() throws Exception{
String _mensaje = "";
String _data = "";
int _i = 0;
int _conteo = 0;
String _clientelast = "";
String _cliente = "";
String _clientenombre = "";
String _str = "";
boolean _imprimir = false;
String _resultado = "";
stringfunctions _sf = null;
// A non-empty message from opening the port means failure; the dialog is hidden and that message
// is returned without printing.
_mensaje = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
if ((_mensaje).equals("") == false) { 
Common.ProgressDialogHide();
return _mensaje;
 };
try {
_data = _data+mostCurrent._ut._fuentetitulo1;
// Company names are padded by _ut._align to 48 columns. The second name line is printed only when
// it is not blank.
_data = _data+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (48));
_data = _data+mostCurrent._ut._crlf10;
if (mostCurrent._starter._globalparametros._nombre_cia2.trim().equals("") == false) { 
_data = _data+mostCurrent._ut._fuentetitulo1;
_data = _data+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (48));
_data = _data+mostCurrent._ut._crlf10;
 };
_data = _data+mostCurrent._ut._fuentenormal;
_data = _data+"------------------------------------------------"+mostCurrent._ut._crlf10;
_data = _data+mostCurrent._ut._fuentetitulo1+mostCurrent._ut._align(mostCurrent.activityBA,"Estado de Cuenta General"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
_data = _data+mostCurrent._ut._fuentenormal2;
// The print time comes from DateTime.getNow, formatted as dd-MM-yyyy HH:mm:ss.
_data = _data+"Fecha: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"dd-MM-yyyy HH:mm:ss")+mostCurrent._ut._crlf10;
_data = _data+mostCurrent._ut._fuentenormal;
_data = _data+"------------------------------------------------"+mostCurrent._ut._crlf10;
// A global setting picks the smaller title font for client names.
if (mostCurrent._starter._globalparametros._imprimirnombreclientepequeno) { 
_data = _data+mostCurrent._ut._fuentetitulo3;
 }else {
_data = _data+mostCurrent._ut._fuentetitulo1;
 };
try {
// Walks _tbcxc in the order _loadgridcxc sorted it (NOMBRE, then due date), so each client's rows
// are consecutive. An empty cursor gives _conteo of -1 and no iterations.
_conteo = (int) (mostCurrent._tbcxc.getRowCount()-1);
_clientelast = "";
for (_i = 0; _i <= _conteo; _i++) {
mostCurrent._tbcxc.setPosition(_i);
// A client block header is written whenever NO_CLIENTE differs from the previous row; "" as the
// start value makes the first row open a block.
if ((_clientelast).equals(mostCurrent._tbcxc.GetString("NO_CLIENTE")) == false) { 
_cliente = mostCurrent._tbcxc.GetString("NO_CLIENTE");
// NOMBRE ends with " (NO_CLIENTE)" from the query. Removing "(NO_CLIENTE)" and uppercasing leaves
// the name with a trailing space; for example "Tienda Sol (C12)" becomes "TIENDA SOL ".
_clientenombre = mostCurrent._tbcxc.GetString("NOMBRE").replace("("+mostCurrent._tbcxc.GetString("NO_CLIENTE")+")","").toUpperCase();
_data = _data+"Cliente: "+_cliente+" - "+_clientenombre+mostCurrent._ut._crlf10;
_data = _data+mostCurrent._ut._fuentenormal;
_data = _data+"------------------------------------------------"+mostCurrent._ut._crlf10;
_data = _data+mostCurrent._ut._fuentenormal2;
_data = _data+"Documento #         Fecha Vence                 "+mostCurrent._ut._crlf10;
_data = _data+mostCurrent._ut._fuentetitulo1;
_data = _data+"                Monto Original     Por Cancelar "+mostCurrent._ut._crlf10;
_data = _data+mostCurrent._ut._fuentenormal;
_data = _data+"------------------------------------------------"+mostCurrent._ut._crlf10;
_clientelast = mostCurrent._tbcxc.GetString("NO_CLIENTE");
 };
_str = "";
try {
// Document type and number are padded by _ut._align to 3 and 7 characters.
_str = _str+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbcxc.GetString("COD_TIPO_DOCUMENTO")," ",(short) (2),(short) (3));
_str = _str+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbcxc.GetString("NUM_DOCUMENTO")," ",(short) (2),(short) (7));
try {
// An unparseable due date prints a "----" placeholder aligned to 10 characters instead of the
// date.
_str = _str+"       "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_VENCIMIENTO")),"dd/MM/yyyy");
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
Common.LogImpl("8125501518",Common.LastException(mostCurrent.activityBA).getMessage(),0);
_str = _str+"       "+mostCurrent._ut._align(mostCurrent.activityBA,"----"," ",(short) (1),(short) (10));
 };
_data = _data+mostCurrent._ut._fuentenormal2;
_data = _data+_str+mostCurrent._ut._crlf10;
_str = "";
try {
// Documents due before now get "    Vencido"; the others get 11 spaces, so the amount columns stay
// lined up. A parse failure also gives the spaces.
if (DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_VENCIMIENTO"))<DateTime.getNow()) { 
_str = _str+"    Vencido";
 }else {
_str = _str+"           ";
 };
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);
_str = _str+"           ";
 };
// Amounts carry the currency symbol at the current _tbmonedas row, chosen in _loadformwithmessage.
// Each is aligned to 13 characters, with at least one integer digit and exactly two decimals.
_str = _str+"     "+mostCurrent._tbmonedas.GetString("Simbolo")+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._tbcxc.GetDouble("MONTO_ORIGINAL"),(int) (1),(int) (2),(int) (2),Common.True)," ",(short) (2),(short) (13));
_str = _str+"   "+mostCurrent._tbmonedas.GetString("Simbolo")+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._tbcxc.GetDouble("SALDO_ACTUAL"),(int) (1),(int) (2),(int) (2),Common.True)," ",(short) (2),(short) (13));
 } 
       catch (Exception e113) {
			processBA.setLastException(e113);
Common.LogImpl("8125501533",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_data = _data+mostCurrent._ut._fuentetitulo1;
_data = _data+_str+mostCurrent._ut._crlf10;
// Looks one row ahead to see whether the client changes. With clients A, A, B: i=0 sees A (no
// footer), i=1 sees B (footer for A), and i=2 is the last row (footer for B).
if (_i<mostCurrent._tbcxc.getRowCount()-1) { 
mostCurrent._tbcxc.setPosition((int) ((_i+1)));
_imprimir = Common.Not(_clientelast.equals(mostCurrent._tbcxc.GetString("NO_CLIENTE")));
// The cursor is moved back to row i, so the footer below reads PENDIENTE from the block's last
// row; the query repeats the client total on every row.
mostCurrent._tbcxc.setPosition(_i);
 }else {
_imprimir = _i==mostCurrent._tbcxc.getRowCount()-1;
 };
if (_imprimir==Common.True) { 
_data = _data+mostCurrent._ut._fuentenormal;
_data = _data+"------------------------------------------------"+mostCurrent._ut._crlf10;
_data = _data+mostCurrent._ut._fuentetitulo1;
// The client's pending total is aligned to 47 columns, followed by a blank line.
_data = _data+mostCurrent._ut._align(mostCurrent.activityBA,"Pendiente : "+mostCurrent._tbmonedas.GetString("Simbolo")+Common.NumberFormat2(mostCurrent._tbcxc.GetDouble("PENDIENTE"),(int) (1),(int) (2),(int) (2),Common.True)," ",(short) (2),(short) (47));
_data = _data+mostCurrent._ut._crlf10;
_data = _data+mostCurrent._ut._crlf10;
 };
 }
_data = _data+mostCurrent._ut._fuentenormal;
_data = _data+"------------------------------------------------"+mostCurrent._ut._crlf10;
_data = _data+mostCurrent._ut._fuentetitulo1;
// The grand total reuses the text already shown in _edtotalpendiente; it is not recomputed from
// the cursor.
_data = _data+mostCurrent._ut._align(mostCurrent.activityBA,"Total Estado Cuenta : "+mostCurrent._tbmonedas.GetString("Simbolo")+mostCurrent._edtotalpendiente._gettext()," ",(short) (2),(short) (47));
_data = _data+mostCurrent._ut._crlf10;
if ((_mensaje).equals("")) { 
// Sends the text through _ut. Only an empty result leads to counting lines.
_resultado = mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_data);
_conteo_lineas = (int) (0);
if ((_resultado).equals("")) { 
_sf = new stringfunctions();
_sf._initialize(processBA);
// The line count is the number of pieces after splitting on the line break. For example 40 breaks
// give 41 pieces, which the tick scales by 1.5 into its pause.
_conteo_lineas = _sf._split(_data,mostCurrent._ut._crlf10).getSize();
 };
return "";
 };
return _mensaje;
 } 
       catch (Exception e120) {
			processBA.setLastException(e120);
Common.LogImpl("8125501591",Common.LastException(mostCurrent.activityBA).getMessage(),0);
return Common.LastException(mostCurrent.activityBA).getMessage();
 }
 } 
       catch (Exception e125) {
			processBA.setLastException(e125);
Common.LogImpl("8125501595",Common.LastException(mostCurrent.activityBA).getMessage(),0);
return Common.LastException(mostCurrent.activityBA).getMessage();
 }
}
public static String  _lbltitulo_clickizquierdo() throws Exception{
// Clicking the title runs the same connect-and-print sequence as the print button.
_btnimprimir_click();
return "";
}
public static void  _loadformwithmessage() throws Exception{
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
/**
 * Builds the list, fills the company spinner and picks the currency cursor. Its own failures are
 * logged, not shown, and state 42 hides the progress dialog on every path.
 */
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(arasistirrutacxc parent) {
this.parent = parent;
}
arasistirrutacxc parent;
String _query = "";
ColorDrawable _micolor = null;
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
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),Common.False);
break;

case 1:
this.state = 42;
// catchState 41 guards the whole form build. An error goes to a log entry and then state 42.
this.catchState = 41;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 41;
// The four header labels are 16 dip tall, scaled by _ut._factory like the other vertical sizes
// here.
parent.mostCurrent._lbldocumento.setHeight((int) (Common.DipToCurrent((int) (16))*mostCurrent._ut._factory));
parent.mostCurrent._lblsaldoactual.setHeight((int) (Common.DipToCurrent((int) (16))*mostCurrent._ut._factory));
parent.mostCurrent._lblsaldooriginal.setHeight((int) (Common.DipToCurrent((int) (16))*mostCurrent._ut._factory));
parent.mostCurrent._lblvence.setHeight((int) (Common.DipToCurrent((int) (16))*mostCurrent._ut._factory));
// The "ulvCXC" event prefix routes the list's creator and filler callbacks to the _ulvcxc_* and
// _ulvcxcsum_* subs.
parent.mostCurrent._ulvcxc.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","ulvCXC");
parent.mostCurrent._ulvcxc.setDividerHeight((int) (0));
parent.mostCurrent._ulvcxc.FastScroller(Common.True);
parent.mostCurrent._ulvcxc.SetStyle(mostCurrent.activityBA,(byte) (1));
_micolor = new ColorDrawable();
_micolor.Initialize2(mostCurrent._ulv._backcolor,Common.DipToCurrent((int) (3)),Common.DipToCurrent((int) (1)),mostCurrent._ulv._bordercolor);
parent.mostCurrent._ulvcxc.setBackground((android.graphics.drawable.Drawable)(_micolor.getObject()));
// Three layouts, one per part of a section: header (ulvCXC), document row (ulvCXCRow, one cell
// 100% wide) and footer (ulvCXCSum). Each is 24 dip scaled by _ut._factory.
parent.mostCurrent._ulvcxc.AddLayout("ulvCXC","ulvCXC_LayoutCreator","ulvCXC_ContentFiller",(int) (Common.DipToCurrent((int) (24))*mostCurrent._ut._factory),Common.False);
parent.mostCurrent._ulvcxc.AddRowLayout("ulvCXCRow","ulvCXC_RowLayoutCreator","ulvCXC_RowContentFiller",(int) (Common.DipToCurrent((int) (24))*mostCurrent._ut._factory),(byte) (1),new int[]{Common.PerXToCurrent((float) (100),mostCurrent.activityBA)},0,(int) (0),Common.False);
parent.mostCurrent._ulvcxc.AddLayout("ulvCXCSum","ulvCXCSum_LayoutCreator","ulvCXCSum_ContentFiller",(int) (Common.DipToCurrent((int) (24))*mostCurrent._ut._factory),Common.False);
// Position and size are given in dip and scaled by _ut._factorx and _ut._factory; the list starts
// 135 dip from the top.
parent.mostCurrent._activity.AddView((View)(parent.mostCurrent._ulvcxc.getObject()),(int) (Common.DipToCurrent((int) (1))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (135))*mostCurrent._ut._factory),(int) (Common.DipToCurrent((int) (318))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (314))*mostCurrent._ut._factory));
parent.mostCurrent._ulvcxc.setSelectionMode(0);
parent.mostCurrent._ulvcxc.setAtLeastOneSelection(Common.False);
break;

case 4:
this.state = 21;
// Filling the company list has its own catch (state 20), so a failure there is logged and the
// currency setup still runs.
this.catchState = 20;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 20;
_query = "";
// The placeholder row '----' / '<Todas las compañías>' is joined with every company that has at
// least one client.
_query = _query+"select '----' COD_CIA, '<Todas las compañías>' NOMBRE ";
_query = _query+"union all ";
_query = _query+"select c.COD_CIA, c.NOMBRE ";
_query = _query+"from COMPANIA c ";
_query = _query+"inner join ";
_query = _query+"( ";
_query = _query+"  SELECT distinct COD_CIA ";
_query = _query+"  FROM Clientes ";
_query = _query+") d ";
_query = _query+"  ON D.COD_CIA = C.COD_CIA ";
_query = _query+"order by c.NOMBRE ";
parent.mostCurrent._lstcodcia._clear();
parent.mostCurrent._lstcodcia._usarmatrizdedatos = Common.False;
// The spinner runs the query on the starter's database and shows the NOMBRE column.
parent.mostCurrent._lstcodcia._sql1 = parent.mostCurrent._starter._sql1;
parent.mostCurrent._lstcodcia._displaymember = "NOMBRE";
parent.mostCurrent._lstcodcia._datasource(_query);
break;

case 7:
this.state = 18;
if (parent.mostCurrent._lstcodcia._getsize()>0) { 
this.state = 9;
}else {
this.state = 17;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 15;
// With exactly two entries, the placeholder plus one company, index 1 is selected; with any other
// size, index 0.
if (parent.mostCurrent._lstcodcia._getsize()==2) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
parent.mostCurrent._lstcodcia._setselectedindex((int) (1));
break;

case 14:
this.state = 15;
parent.mostCurrent._lstcodcia._setselectedindex((int) (0));
break;

case 15:
this.state = 18;
// The item click is queued, not called inline, so the client spinner loads after this state
// machine finishes.
Common.CallSubDelayed3(processBA,arasistirrutacxc.getObject(),"lstCodCia_ItemClick",(Object)(parent.mostCurrent._lstcodcia._getselectedindex()),(Object)(parent.mostCurrent._lstcodcia._selectedtext()));
break;

case 17:
this.state = 18;
// Shows the message and suspends until msgbox_result arrives (state 43).
Common.Msgbox2Async(BA.ObjectToCharSequence("No hay compañías definidas. Verifique con su empresa!"),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",mostCurrent._ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 43;
return;
case 43:
this.state = 18;
_result = (Integer) result[0];
break;

case 18:
this.state = 21;
break;

case 20:
this.state = 21;
this.catchState = 41;
// A company list failure is only logged; state 21 goes on to choose the currency.
Common.LogImpl("8124321858",Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 21:
this.state = 22;
this.catchState = 41;
_esmultimoneda = Common.False;
_query = "";
// Joins every currency with the currencies that have a positive balance for the global client's
// company, so MonedaCXC is null for currencies with no balance.
_query = _query+"select m.*, c.Moneda MonedaCXC ";
_query = _query+"from Monedas m ";
_query = _query+"left outer join  ";
_query = _query+"( ";
_query = _query+"  select distinct Moneda  ";
_query = _query+"  from COBRO_CREDITOS_DEBITOS  ";
_query = _query+"  where SALDO_ACTUAL > 0  ";
_query = _query+"  AND (COD_CIA = '"+parent.mostCurrent._starter._globalcliente._cod_cia+"') ";
break;

case 22:
this.state = 27;
// With centralized clients the route filter is left out; otherwise balances are limited to the
// global client's route.
if (parent.mostCurrent._starter._globalparametros._cliente_centralizado) { 
this.state = 24;
}else {
this.state = 26;
}
break;

case 24:
this.state = 27;
break;

case 26:
this.state = 27;
_query = _query+"  AND (RUTA = '"+parent.mostCurrent._starter._globalcliente._ruta+"') ";
break;

case 27:
this.state = 28;
_query = _query+") c ";
_query = _query+"  on c.Moneda = m.Moneda ";
// Base currencies sort first through MonedaBase desc, then by description.
_query = _query+"order by MonedaBase desc, Descripcion ";
parent.mostCurrent._tbmonedas = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), parent.mostCurrent._starter._sql1.ExecQuery(_query));
break;

case 28:
this.state = 39;
if (parent.mostCurrent._tbmonedas.getRowCount()>0) { 
this.state = 30;
}else {
this.state = 38;
}
break;

case 30:
this.state = 31;
break;

case 31:
this.state = 36;
// With more than one row the cursor is placed on row 1, otherwise on row 0. Printing reads Simbolo
// from that row.
if (parent.mostCurrent._tbmonedas.getRowCount()>1) { 
this.state = 33;
}else {
this.state = 35;
}
break;

case 33:
this.state = 36;
parent.mostCurrent._tbmonedas.setPosition((int) (1));
break;

case 35:
this.state = 36;
parent.mostCurrent._tbmonedas.setPosition((int) (0));
break;

case 36:
this.state = 39;
break;

case 38:
this.state = 39;
_query = "";
_query = _query+"select m.*  ";
// If no currency rows came back, the cursor is re-run for base currencies only and placed on row
// 0; an empty result there makes setPosition throw into state 41.
_query = _query+"from Monedas m ";
_query = _query+"where MonedaBase = 1 ";
parent.mostCurrent._tbmonedas = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), parent.mostCurrent._starter._sql1.ExecQuery(_query));
parent.mostCurrent._tbmonedas.setPosition((int) (0));
break;

case 39:
this.state = 42;
break;

case 41:
this.state = 42;
this.catchState = 0;
Common.LogImpl("8124321905",Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 42:
this.state = -1;
this.catchState = 0;
// Reached from every path, including after an error, so the dialog opened in state 0 always
// closes.
Common.ProgressDialogHide();
break;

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
public static String  _lstcodcia_itemclick(int _position, Object _value) throws Exception{
String _query = "";
_query = "";
_query = _query+"SELECT  \t'' NO_CLIENTE, '  <Todos los clientes>  ' NOMBRE UNION ALL ";
_query = _query+"SELECT  ";
_query = _query+"\t C.NO_CLIENTE ";
_query = _query+"  , (case when (c.NOMBRE_FANTASIA IS NULL OR c.NOMBRE_FANTASIA = '') then c.NOMBRE else c.NOMBRE_FANTASIA END) || ' (' || c.no_cliente || ')' NOMBRE ";
_query = _query+"FROM COBRO_CREDITOS_DEBITOS CXC ";
_query = _query+"INNER JOIN CLIENTES C ";
_query = _query+"  ON C.COD_CIA = CXC.COD_CIA ";
// Clients are matched to documents by route too, unless clients are centralized.
if (mostCurrent._starter._globalparametros._cliente_centralizado==Common.False) { 
_query = _query+"\tAND C.RUTA = CXC.RUTA ";
 };
_query = _query+"\tAND C.NO_CLIENTE = CXC.NO_CLIENTE ";
_query = _query+"WHERE CXC.SALDO_ACTUAL > 0  ";
// The placeholder company adds no company filter; any other choice filters by its COD_CIA.
if ((mostCurrent._lstcodcia._selectedtext()).equals("<Todas las compañías>") == false) { 
_query = _query+" AND CXC.COD_CIA = '"+mostCurrent._lstcodcia._selecteditem("COD_CIA")+"' ";
 };
// Grouping gives one entry per client that has at least one document with a positive balance.
_query = _query+"GROUP BY C.NO_CLIENTE, C.NOMBRE ";
_query = _query+"ORDER BY NOMBRE";
mostCurrent._spnclientes._usarmatrizdedatos = Common.False;
mostCurrent._spnclientes._sql1 = mostCurrent._starter._sql1;
mostCurrent._spnclientes._displaymember = "NOMBRE";
mostCurrent._spnclientes._datasource(_query);
// Index 0 (all clients) is selected, and the item click is queued so the grid reloads for the new
// company.
mostCurrent._spnclientes._setselectedindex((int) (0));
Common.CallSubDelayed3(processBA,arasistirrutacxc.getObject(),"spnClientes_ItemClick",(Object)(0),(Object)(Common.Null));
return "";
}
/**
 * Rebuilds _tbcxc and the list for the current company, client and filter text. It computes the
 * grand total shown in _edtotalpendiente and keeps the scroll position when the list already had
 * items. Errors are logged and the progress widgets are hidden either way.
 */
public static String  _loadgridcxc(String _filtro) throws Exception{
String _query = "";
ArrayList<String> _args = new ArrayList<String>();
String _patron = "";
int _topindex = 0;
String _nombretemp = "";
int _i = 0;
double _montototal = 0;
_topindex = 0;
_nombretemp = "";
try {
// The rowid and the document columns feed the row filler; CREDITO and DEBITO decide the sign of
// each balance.
_query = _query+"SELECT  \t  CXC.rowid   ,C.NO_CLIENTE ";
_query = _query+"  , (case when (c.NOMBRE_FANTASIA IS NULL OR c.NOMBRE_FANTASIA = '') then c.NOMBRE else c.NOMBRE_FANTASIA END) || ' (' || c.no_cliente || ')' NOMBRE ";
_query = _query+"  ,CXC.COD_TIPO_DOCUMENTO ";
_query = _query+"  ,CXC.NUM_DOCUMENTO ";
_query = _query+"  ,CXC.FECHA_VENCIMIENTO ";
_query = _query+"  ,CXC.MONTO_ORIGINAL ";
_query = _query+"  ,CXC.SALDO_ACTUAL ";
_query = _query+"  ,CDT.CREDITO ";
_query = _query+"  ,CDT.DEBITO  ";
_query = _query+"  ,P.PENDIENTE ";
_query = _query+"FROM COBRO_CREDITOS_DEBITOS CXC ";
_query = _query+"INNER JOIN CLIENTES C ";
_query = _query+"\tON C.COD_CIA = CXC.COD_CIA ";
// Same route matching rule as in _lstcodcia_itemclick.
if (mostCurrent._starter._globalparametros._cliente_centralizado==Common.False) { 
_query = _query+"\tAND C.RUTA = CXC.RUTA ";
 };
_query = _query+"\tAND C.NO_CLIENTE = CXC.NO_CLIENTE ";
_query = _query+"INNER JOIN COBRO_DOCUMENTOS_TIPOS CDT  ";
_query = _query+"\tON CDT.COD_TIPO_DOCUMENTO = CXC.COD_TIPO_DOCUMENTO ";
_query = _query+"INNER JOIN  ";
_query = _query+"( ";
_query = _query+"  SELECT C.COD_CIA, C.RUTA, C.NO_CLIENTE ";
// P sums each client's balances: credits add, debits subtract, and rows with neither flag add.
// Example: a credit of 100 and a debit of 30 give PENDIENTE 70, repeated on every row of that
// client.
_query = _query+"  \t,SUM(CASE WHEN CDT.CREDITO = 1 THEN CXC.SALDO_ACTUAL ELSE (CASE WHEN CDT.DEBITO = 1 THEN (-1.00 * CXC.SALDO_ACTUAL) ELSE CXC.SALDO_ACTUAL END) END) PENDIENTE ";
_query = _query+"  FROM COBRO_CREDITOS_DEBITOS CXC ";
_query = _query+"  INNER JOIN CLIENTES C ";
_query = _query+"  \tON C.COD_CIA = CXC.COD_CIA ";
if (mostCurrent._starter._globalparametros._cliente_centralizado==Common.False) { 
_query = _query+"  \tAND C.RUTA = CXC.RUTA ";
 };
_query = _query+"  \tAND C.NO_CLIENTE = CXC.NO_CLIENTE ";
_query = _query+"  INNER JOIN COBRO_DOCUMENTOS_TIPOS CDT  ";
_query = _query+"  \tON CDT.COD_TIPO_DOCUMENTO = CXC.COD_TIPO_DOCUMENTO ";
_query = _query+"  WHERE CXC.SALDO_ACTUAL > 0  ";
_query = _query+"  GROUP BY C.COD_CIA ,C.RUTA ,C.NO_CLIENTE ";
_query = _query+") P ";
_query = _query+"\t ON C.COD_CIA = P.COD_CIA ";
// P is matched on company, route and client number.
_query = _query+"\tAND C.RUTA = P.RUTA ";
_query = _query+"\tAND C.NO_CLIENTE = P.NO_CLIENTE ";
_query = _query+"WHERE CXC.SALDO_ACTUAL > 0 ";
if ((_filtro).equals("") == false) { 
// The filter text is bound as a parameter of each LIKE.
_patron = "%"+_filtro+"%";
// With all clients selected, the text is matched against client number, name, document type,
// number and due date. That is five placeholders, filled by the two adds here plus the three
// below.
if ((mostCurrent._spnclientes._selecteditem("NOMBRE")).equals("  <Todos los clientes>  ")) { 
_query = _query+"AND (C.NO_CLIENTE LIKE ? OR C.NOMBRE LIKE ? OR CXC.COD_TIPO_DOCUMENTO LIKE ? OR CXC.NUM_DOCUMENTO LIKE ? OR CXC.FECHA_VENCIMIENTO LIKE ?) ";
_args.add(_patron);
_args.add(_patron);
 }else {
// With one client selected, only the three document columns use the pattern; the client number is
// fixed by the spinner.
_query = _query+"AND (C.NO_CLIENTE = '"+mostCurrent._spnclientes._selecteditem("NO_CLIENTE")+"') ";
_query = _query+"AND (CXC.COD_TIPO_DOCUMENTO LIKE ? OR CXC.NUM_DOCUMENTO LIKE ? OR CXC.FECHA_VENCIMIENTO LIKE ?) ";
 };
// These three adds serve both branches, so the argument count matches the placeholders: five or
// three.
_args.add(_patron);
_args.add(_patron);
_args.add(_patron);
 }else {
// Without filter text, a selected client still limits the rows; all clients means no client
// condition.
if ((mostCurrent._spnclientes._selecteditem("NOMBRE")).equals("  <Todos los clientes>  ") == false) { 
_query = _query+"AND (C.NO_CLIENTE = '"+mostCurrent._spnclientes._selecteditem("NO_CLIENTE")+"') ";
 };
 };
if ((mostCurrent._lstcodcia._selectedtext()).equals("<Todas las compañías>") == false) { 
_query = _query+"AND (C.COD_CIA = '"+mostCurrent._lstcodcia._selecteditem("COD_CIA")+"') ";
 };
// Sorting by name keeps each client's rows together, which the section loop and the printed
// statement both depend on.
_query = _query+"order by NOMBRE, FECHA_VENCIMIENTO ASC ";
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando Cuentas por Cobrar..."));
// The first visible position is saved before clearing, so a reload from filtering or selection
// keeps the user's place.
if (mostCurrent._ulvcxc.NumberOfItems()>0) { 
_topindex = mostCurrent._ulvcxc.GetFirstVisiblePosition();
mostCurrent._ulvcxc.ClearContent(mostCurrent.activityBA);
 };
mostCurrent._edprogress._setvisible(Common.True);
mostCurrent._progressbar1.setVisible(Common.True);
// The total shows zero until rows load; with no rows it stays at "¢ 0.00".
mostCurrent._edtotalpendiente._settext("¢ 0.00");
if (mostCurrent._tbcxc.IsInitialized()) { 
// The previous cursor is closed before it is replaced; the fillers always read whichever cursor is
// current.
mostCurrent._tbcxc.Close();
 };
mostCurrent._tbcxc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_query,_args.toArray(new String[0])));
if (mostCurrent._tbcxc.getRowCount()>0) { 
_montototal = 0;
{
final int step18 = 1;
final int limit18 = (int) (mostCurrent._tbcxc.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
mostCurrent._tbcxc.setPosition(_i);
// Each time the name changes, a section starts. The header and footer ids are the first row's
// index plus 10000 and 20000; for example a client starting at row 3 gets 10003 and 20003.
if ((mostCurrent._tbcxc.GetString("NOMBRE")).equals(_nombretemp) == false) { 
_nombretemp = mostCurrent._tbcxc.GetString("NOMBRE");
mostCurrent._ulvcxc.AddSection(_nombretemp,"ulvCXC","ulvCXCRow","ulvCXCSum");
mostCurrent._ulvcxc.SetSectionHeader(_clienteidoffset+_i,_nombretemp);
mostCurrent._ulvcxc.SetSectionFooter(_sumidoffset+_i,_nombretemp);
 };
// Each document's item id is its row index, which _ulvcxc_rowcontentfiller uses as the cursor
// position.
mostCurrent._ulvcxc.AddItemToSection(_i,_nombretemp);
// Only credit and debit rows change the grand total; a row with neither flag adds nothing.
if (mostCurrent._tbcxc.GetInt("CREDITO")==1) { 
_montototal = _montototal+mostCurrent._tbcxc.GetDouble("SALDO_ACTUAL");
 }else if(mostCurrent._tbcxc.GetInt("DEBITO")==1) { 
_montototal = _montototal-mostCurrent._tbcxc.GetDouble("SALDO_ACTUAL");
 };
Common.LogImpl("8124387427","Cargando "+BA.NumberToString((_i+1))+" de "+BA.NumberToString(mostCurrent._tbcxc.getRowCount())+" Cuentas por Cobrar",0);
// Progress is (i+1)/count*100 truncated to an int. For example the second of 8 rows gives 2/8*100
// = 25.
mostCurrent._progressbar1.setProgress((int) (((_i+1)/(double)mostCurrent._tbcxc.getRowCount())*100));
 }
};
// The saved position is restored only if the new result still has that many rows; otherwise the
// list stays at the top.
if (_topindex<mostCurrent._tbcxc.getRowCount()) { 
mostCurrent._ulvcxc.JumpTo(_topindex,Common.False);
 };
// Formatted with at least one integer digit, exactly two decimals and grouping separators.
mostCurrent._edtotalpendiente._settext("¢ "+Common.NumberFormat2(_montototal,(int) (1),(int) (2),(int) (2),Common.True));
 };
 } 
       catch (Exception e128) {
			processBA.setLastException(e128);
Common.LogImpl("8124387438",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// Runs after success or a logged error, so the progress widgets and dialog never stay visible.
mostCurrent._edprogress._setvisible(Common.False);
mostCurrent._progressbar1.setVisible(Common.False);
Common.ProgressDialogHide();
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _process_globals() throws Exception{
// Runs once per process. The exit callback target and name start as a bare Object and an empty
// string until something assigns them.
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_serial1 = new Serial();
_tmptimer = new Timer();
return "";
}
public static String  _salir() throws Exception{
// Back and any caller of _salir close through the same _close sequence.
_close();
return "";
}
public static String  _serial1_connected(boolean _success) throws Exception{
try {
// On success a TextWriter is opened on the serial output stream for _ut to print through, and the
// flag is set. On failure only the flag is cleared and the last exception is logged.
if (_success) { 
Common.LogImpl("8125304835","Conexión con éxito",0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Conexión con éxito."),Common.False);
mostCurrent._ut._textwriter1.Initialize(_serial1.getOutputStream());
mostCurrent._ut._connected = Common.True;
 }else {
mostCurrent._ut._connected = Common.False;
Common.LogImpl("8125304841",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._ut._connected = Common.False;
Common.LogImpl("8125304845",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _spnclientes_itemclick(int _position, Object _value) throws Exception{
// Any client change reloads the grid with the current trimmed filter text.
Common.CallSubDelayed2(processBA,arasistirrutacxc.getObject(),"LoadGridCXC",(Object)(mostCurrent._edfiltrar._gettext().trim()));
return "";
}
public static void  _tmptimer_tick() throws Exception{
ResumableSub_tmpTimer_Tick rsub = new ResumableSub_tmpTimer_Tick(null);
rsub.resume(processBA, null);
}
/**
 * Each tick handles one print attempt. The timer is disabled first, so a tick never repeats on its
 * own; only _btnimprimir_click or _connectar turn it back on.
 */
public static class ResumableSub_tmpTimer_Tick extends BA.ResumableSub {
public ResumableSub_tmpTimer_Tick(arasistirrutacxc parent) {
this.parent = parent;
}
arasistirrutacxc parent;
String _mensaje = "";
boolean _impresioncontinua = false;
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
break;

case 1:
this.state = 32;
// catchState 31 covers the attempt; an exception shows "Vuelva a intentar..." and waits for the
// box to close.
this.catchState = 31;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 31;
parent._tmptimer.setEnabled(Common.False);
break;

case 4:
this.state = 29;
// Connected means _serial1_connected reported success, or the "doc.txt" setting forced the flag.
if (parent.mostCurrent._ut._connected==Common.True) { 
this.state = 6;
}else {
this.state = 22;
}
break;

case 6:
this.state = 7;
_mensaje = "";
// _impresioncontinua makes the loop below run once: state 19 sets it false, and state 7 then
// leaves for state 20.
_impresioncontinua = Common.True;
break;

case 7:
this.state = 20;
if (_impresioncontinua) {
this.state = 9;
}
break;

case 9:
this.state = 10;
// The printed line counter in _ut is reset before the statement is built.
parent.mostCurrent._ut._cantidadlineasimpresas = 0;
break;

case 10:
this.state = 19;
// The configured printer type is matched against three names. Only index 0 builds and sends the
// statement; the other matches and the default go straight to state 19.
switch (BA.switchObjectToInt(parent.mostCurrent._config._globaltipoimpresora(mostCurrent.activityBA),"Woosim SW40","Zebra MZ220","Zebra MZ320")) {
case 0:
this.state = 12;
break;
case 1:
this.state = 14;
break;
case 2:
this.state = 16;
break;
default:
this.state = 18;
break;
}
break;

case 12:
this.state = 19;
_mensaje = _imprimirestadocuentawoosim();
break;

case 14:
this.state = 19;
break;

case 16:
this.state = 19;
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 7;
_impresioncontinua = Common.False;
break;

case 20:
this.state = 29;
// Sleeps for the pause that _ut computes from _conteo_lineas*1.5 truncated to a long, e.g. 41
// lines give 61. The sub suspends and comes back in state 33.
Common.Sleep(mostCurrent.activityBA,this,(int) (parent.mostCurrent._ut._pausaimpresion(mostCurrent.activityBA,(long) (_conteo_lineas*1.5))));
this.state = 33;
return;
case 33:
this.state = 29;
Common.ProgressDialogHide();
// After the pause the link is closed, then 1000 ms pass before the dialog is hidden again.
_desconectar();
parent.mostCurrent._ut._delay(mostCurrent.activityBA,(int) (1000));
Common.ProgressDialogHide();
break;

case 22:
this.state = 23;
break;

case 23:
this.state = 28;
// _intentosdeimprimir starts at 0. Unconnected ticks take it through 1, 2 and 3 via new connection
// attempts, and the fourth shows the message. It then resets to 0, so every round retries the same.
if (parent._intentosdeimprimir==3) { 
this.state = 25;
}else {
this.state = 27;
}
break;

case 25:
this.state = 28;
parent._intentosdeimprimir = (int) (0);
// The counter is reset before the message is shown, so the next print cycle again makes three
// attempts before failing.
Common.MsgboxAsync(BA.ObjectToCharSequence("Fallo al conectar con la impresora. \n\nRevise que la impresora esté encendida, que el bluetooth esté encendido o que la conexión con el bluetooth está establecida."),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 34;
return;
case 34:
this.state = 28;
_result = (Integer) result[0];
// The dialog from _btnimprimir_click is hidden only after the user dismisses the failure message.
Common.ProgressDialogHide();
break;

case 27:
this.state = 28;
parent._intentosdeimprimir = (int) (parent._intentosdeimprimir+1);
// A fresh connection attempt, which re-arms the timer, so the next tick checks again.
_btnimprimir_click();
break;

case 28:
this.state = 29;
break;

case 29:
this.state = 32;
break;

case 31:
this.state = 32;
this.catchState = 0;
Common.LogImpl("8125435952",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
Common.MsgboxAsync(BA.ObjectToCharSequence("Vuelva a intentar..."),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 35;
return;
case 35:
this.state = 32;
_result = (Integer) result[0];
break;

case 32:
this.state = -1;
this.catchState = 0;
break;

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
 * Header filler: subtracting _clienteidoffset from the header id gives the section's first row
 * (10003 → row 3), and that row's NOMBRE becomes the header text.
 */
public static String  _ulvcxc_contentfiller(long _name, String _layout, PanelWrapper _panel, int _index) throws Exception{
LabelWrapper _lblnombre = null;
ColorDrawable _draw2 = null;
_lblnombre = new LabelWrapper();
try {
_lblnombre = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panel.GetView((int) (0)).getObject()));
mostCurrent._tbcxc.setPosition((int) ((_name-_clienteidoffset)));
_lblnombre.setText(BA.ObjectToCharSequence("  "+mostCurrent._tbcxc.GetString("NOMBRE")));
_draw2 = new ColorDrawable();
_draw2.Initialize2(Colors.ARGB((int) (255),(int) (30),(int) (50),(int) (75)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (1)),Colors.Gray);
_lblnombre.setBackground((android.graphics.drawable.Drawable)(_draw2.getObject()));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("8124715019",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _ulvcxc_layoutcreator(String _layout, PanelWrapper _panel) throws Exception{
LabelWrapper _titulo = null;
_titulo = new LabelWrapper();
_titulo.Initialize(mostCurrent.activityBA,"");
_titulo.setColor(Colors.Transparent);
_titulo.setTextColor(Colors.White);
_titulo.setTextSize((float) (mostCurrent._ut._mitextsize+8));
_titulo.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_titulo.setGravity(Gravity.CENTER_VERTICAL);
// The header label is inset 4 dip on each side and extends 2 dip below the panel.
_panel.AddView((View)(_titulo.getObject()),Common.DipToCurrent((int) (4)),Common.DipToCurrent((int) (3)),(int) (_panel.getWidth()-Common.DipToCurrent((int) (8))),(int) (_panel.getHeight()+Common.DipToCurrent((int) (2))));
return "";
}
/**
 * Fills one document row; _itemid is the cursor row. Ids at or above the row count, such as header
 * and footer ids, are skipped. Labels are read by child index in the order
 * _ulvcxc_rowlayoutcreator added them.
 */
public static String  _ulvcxc_rowcontentfiller(long _itemid, String _section, PanelWrapper _panel, byte _align, int _index) throws Exception{
PanelWrapper _draw = null;
LabelWrapper _lblnom = null;
LabelWrapper _lblgiro = null;
LabelWrapper _lbl1 = null;
LabelWrapper _lblultima = null;
ColorDrawable _draw2 = null;
try {
switch (BA.switchObjectToInt(_align,(byte) (0))) {
case 0: {
if (_itemid<mostCurrent._tbcxc.getRowCount()) { 
_draw = new PanelWrapper();
_draw = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panel.GetView((int) (0)).getObject()));
_lblnom = new LabelWrapper();
_lblnom = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_draw.GetView((int) (0)).getObject()));
_lblgiro = new LabelWrapper();
_lblgiro = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_draw.GetView((int) (1)).getObject()));
_lbl1 = new LabelWrapper();
_lbl1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_draw.GetView((int) (2)).getObject()));
_lblultima = new LabelWrapper();
_lblultima = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_draw.GetView((int) (3)).getObject()));
_draw2 = new ColorDrawable();
// Each row gets a white background with a transparent 1 dip border, then its four labels are made
// transparent so the row color shows through.
_draw2.Initialize2(Colors.White,Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (1)),Colors.Transparent);
_lblnom.setTextColor(mostCurrent._ulv._textcolor);
_lblgiro.setTextColor(mostCurrent._ulv._textcolor);
_lbl1.setTextColor(mostCurrent._ulv._textcolor);
_lblultima.setTextColor(mostCurrent._ulv._textcolor);
_draw.setBackground((android.graphics.drawable.Drawable)(_draw2.getObject()));
_lblnom.setColor(Colors.Transparent);
_lblgiro.setColor(Colors.Transparent);
_lbl1.setColor(Colors.Transparent);
_lblultima.setColor(Colors.Transparent);
mostCurrent._tbcxc.setPosition((int) (_itemid));
_lblnom.setText(BA.ObjectToCharSequence(mostCurrent._tbcxc.GetString("COD_TIPO_DOCUMENTO")+" "+mostCurrent._tbcxc.GetString("NUM_DOCUMENTO")));
_lblnom.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
// The due date is shown as dd/MM/yyyy; an unparseable date throws into the outer catch and leaves
// the rest of the row unfilled.
_lblgiro.setText(BA.ObjectToCharSequence(mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_VENCIMIENTO")),"dd/MM/yyyy")));
_lblgiro.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
try {
// Overdue documents show their date in red. This check has its own catch, so a parse failure only
// logs.
if (DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_VENCIMIENTO"))<DateTime.getNow()) { 
_lblgiro.setTextColor(Colors.Red);
 };
 } 
       catch (Exception e51) {
			processBA.setLastException(e51);
Common.LogImpl("8124780586",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// An empty or "null" original amount prints as "¢0.00" instead of parsing the value.
if ((mostCurrent._tbcxc.GetString("MONTO_ORIGINAL")).equals("") || (mostCurrent._tbcxc.GetString("MONTO_ORIGINAL")).equals("null")) { 
_lbl1.setText(BA.ObjectToCharSequence("¢"+"0.00 "));
 }else {
_lbl1.setText(BA.ObjectToCharSequence("¢"+Common.NumberFormat2(mostCurrent._tbcxc.GetDouble("MONTO_ORIGINAL"),(int) (1),(int) (2),(int) (2),Common.True)));
 };
_lbl1.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
_lblultima.setText(BA.ObjectToCharSequence("¢"+Common.NumberFormat2(mostCurrent._tbcxc.GetDouble("SALDO_ACTUAL"),(int) (1),(int) (2),(int) (2),Common.True)));
_lblultima.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
// Filling a row also updates _subtotalpendiente: credits add, debits subtract. The row filler runs
// each time the list shows the row.
if (mostCurrent._tbcxc.GetInt("CREDITO")==1) { 
_subtotalpendiente = _subtotalpendiente+mostCurrent._tbcxc.GetDouble("SALDO_ACTUAL");
 }else if(mostCurrent._tbcxc.GetInt("DEBITO")==1) { 
_subtotalpendiente = _subtotalpendiente-mostCurrent._tbcxc.GetDouble("SALDO_ACTUAL");
// Debit rows are drawn with all four labels in ARGB 255,255,100,0 text, which overrides the red
// overdue color.
_lblnom.setTextColor(Colors.ARGB((int) (255),(int) (255),(int) (100),(int) (0)));
_lblgiro.setTextColor(Colors.ARGB((int) (255),(int) (255),(int) (100),(int) (0)));
_lbl1.setTextColor(Colors.ARGB((int) (255),(int) (255),(int) (100),(int) (0)));
_lblultima.setTextColor(Colors.ARGB((int) (255),(int) (255),(int) (100),(int) (0)));
 };
 };
 break; }
default: {
 break; }
}
;
 } 
       catch (Exception e78) {
			processBA.setLastException(e78);
Common.LogImpl("8124780612",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the row view: an inner panel inset 4 dip, holding four labels left to right at 28%, 22%,
 * 23% and 23% of the activity width. The left edges fall at 0%, 28%, 50% and 73%.
 */
public static String  _ulvcxc_rowlayoutcreator(String _layout, PanelWrapper _panel, byte _align) throws Exception{
int _leftposoriginal = 0;
int _topdraw = 0;
int _heightdraw = 0;
int _leftpos = 0;
PanelWrapper _draw = null;
int _i = 0;
LabelWrapper _lblpref1 = null;
switch (BA.switchObjectToInt(_align,(byte) (0))) {
case 0: {
_leftposoriginal = Common.DipToCurrent((int) (0));
_topdraw = (int) (Common.DipToCurrent((int) (0))*mostCurrent._ut._factory);
_heightdraw = (int) (Common.DipToCurrent((int) (23))*mostCurrent._ut._factory);
_leftpos = Common.DipToCurrent((int) (0));
_draw = new PanelWrapper();
_draw.Initialize(mostCurrent.activityBA,"");
_panel.AddView((View)(_draw.getObject()),Common.DipToCurrent((int) (4)),Common.DipToCurrent((int) (0)),(int) (_panel.getWidth()-Common.DipToCurrent((int) (5))*mostCurrent._ut._factorx),_panel.getHeight()-Common.DipToCurrent((int) (0)));
{
final int step37 = 1;
final int limit37 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit37 ;_i = _i + step37 ) {
_lblpref1 = new LabelWrapper();
_lblpref1.Initialize(mostCurrent.activityBA,"");
_lblpref1.setTextColor(Colors.Black);
_lblpref1.setTextSize((float) (mostCurrent._ut._mitextsize+8));
_lblpref1.setTypeface(TypefaceWrapper.DEFAULT);
switch (_i) {
case 0: {
_draw.AddView((View)(_lblpref1.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_topdraw,(int) (Common.PerXToCurrent((float) (28),mostCurrent.activityBA)+_leftposoriginal),_heightdraw);
_leftpos = (int) (_leftpos+Common.PerXToCurrent((float) (28),mostCurrent.activityBA));
 break; }
case 1: {
// The second label, the due date, is 1 dip taller than the others.
_draw.AddView((View)(_lblpref1.getObject()),_leftpos,_topdraw,(int) (Common.PerXToCurrent((float) (22),mostCurrent.activityBA)+_leftposoriginal),(int) (_heightdraw+Common.DipToCurrent((int) (1))));
_leftpos = (int) (_leftpos+Common.PerXToCurrent((float) (22),mostCurrent.activityBA));
 break; }
case 2: {
_draw.AddView((View)(_lblpref1.getObject()),_leftpos,_topdraw,(int) (Common.PerXToCurrent((float) (23),mostCurrent.activityBA)+_leftposoriginal),_heightdraw);
_leftpos = (int) (_leftpos+Common.PerXToCurrent((float) (23),mostCurrent.activityBA));
 break; }
case 3: {
_draw.AddView((View)(_lblpref1.getObject()),_leftpos,_topdraw,(int) (Common.PerXToCurrent((float) (23),mostCurrent.activityBA)+_leftposoriginal),_heightdraw);
 break; }
}
;
 }
}
;
 break; }
}
;
return "";
}
public static String  _ulvcxc_scrollstatechanged(int _mfirstvisibleitem) throws Exception{
return "";
}
/**
 * Footer filler: subtracting _sumidoffset gives the section's first row (20003 → row 3), whose
 * PENDIENTE holds the client's total.
 */
public static String  _ulvcxcsum_contentfiller(long _name, String _layout, PanelWrapper _panel, int _index) throws Exception{
LabelWrapper _lblprueba = null;
ColorDrawable _draw2 = null;
try {
_lblprueba = new LabelWrapper();
_lblprueba = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panel.GetView((int) (0)).getObject()));
mostCurrent._tbcxc.setPosition((int) ((_name-_sumidoffset)));
// At least two integer digits are forced here, so 5.5 shows as "05.50", while other amounts use
// one digit.
_lblprueba.setText(BA.ObjectToCharSequence("Pendiente ¢ "+Common.NumberFormat2(mostCurrent._tbcxc.GetDouble("PENDIENTE"),(int) (2),(int) (2),(int) (2),Common.True)+" "));
_lblprueba.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
// A negative pending total is drawn in ARGB 255,255,165,0 instead of white.
if (mostCurrent._tbcxc.GetDouble("PENDIENTE")<0) { 
_lblprueba.setTextColor(Colors.ARGB((int) (255),(int) (255),(int) (165),(int) (0)));
 };
_draw2 = new ColorDrawable();
_draw2.Initialize2(Colors.ARGB((int) (255),(int) (30),(int) (75),(int) (50)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (1)),Colors.Gray);
_lblprueba.setBackground((android.graphics.drawable.Drawable)(_draw2.getObject()));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("8124846096",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _ulvcxcsum_layoutcreator(String _layout, PanelWrapper _panel) throws Exception{
LabelWrapper _lblsum = null;
_lblsum = new LabelWrapper();
_lblsum.Initialize(mostCurrent.activityBA,"");
_lblsum.setColor(Colors.Transparent);
_lblsum.setTextColor(Colors.White);
_lblsum.setTextSize((float) (mostCurrent._ut._mitextsize+8));
_lblsum.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lblsum.setGravity(Gravity.CENTER_VERTICAL);
// The footer label starts 5 dip above the panel's top and is inset 4 dip on each side.
_panel.AddView((View)(_lblsum.getObject()),Common.DipToCurrent((int) (4)),-Common.DipToCurrent((int) (5)),(int) (_panel.getWidth()-Common.DipToCurrent((int) (8))),(int) (_panel.getHeight()+Common.DipToCurrent((int) (0))));
return "";
}
}
