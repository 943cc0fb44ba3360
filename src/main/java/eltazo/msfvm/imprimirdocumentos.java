/*
 * Runs one print job, sending a prepared text to a Bluetooth serial printer, or writing it out
 * when the configured port is "doc.txt", inside an Android activity driven by the BA runtime.
 * _loadformwithmessage starts the job from values already stored in static fields: the text, the
 * print type, the copy count, the title and an optional SQL update. It connects and enables a
 * 4-second timer, whose tick checks the connection, prints the original and then numbered copies
 * in a loop, and leaves through _salir. Connection state is shared through _ut._connected, which
 * is set by the Serial1 connected event and cleared by _desconectar. _close disconnects, calls
 * RetornoDeImpresion on the stored caller and finishes the activity; the rest of the class creates
 * the BA contexts, waits for the first layout and forwards keys, menus, pause and resume as named
 * events.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.mstitulo;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.ViewWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The print job lives in static fields, so it outlives any single activity instance, while views
 * and the per-instance BA context are instance fields.
 */
public class imprimirdocumentos extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared by a real pause, so static event subs that reach
	 * views through it only work while an instance is active.
	 */
	public static imprimirdocumentos mostCurrent;
	/**
	 * Static so the static WaitForLayout runnable can see whether the first layout was already
	 * handled; each onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in the process; it is passed as
	 * FirstTime, which _activity_create uses to initialize Serial1 only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps mostCurrent and the active flag, so
     * events keep reaching this instance.
     */
    public static boolean dontPause;
    /**
     * Null until the first key press, so subExists is looked up once and then cached.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Creates the process-wide BA only on the first create in the process; later creates reuse it
     * and instead finish a leftover earlier instance. The real activity setup waits for the first
     * layout pass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.imprimirdocumentos");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (imprimirdocumentos).");
				p.finish();
			}
		}
        // Keeps the activity marked paused until afterFirstLayout has built the views, so events
        // are not delivered to an instance without views.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, which is why these steps
		// come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        	
        }
		
        // Drops the weak link to the previous instance's BA, so nothing reaches it while the new
        // layout is not yet measured.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted from here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a nonzero width, then pins the layout params
	 * to the measured size and runs afterFirstLayout; the static flag keeps it from running twice.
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
	 * Builds the instance BA, runs process globals and then module globals (_globals resets the
	 * job counters), raises activity_create with isFirst and then activity_resume. The order
	 * matters, because activity_create reads fields that _globals has just set.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.imprimirdocumentos");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter so the views created by LoadLayout for this instance are
        // numbered from 0.
        ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.imprimirdocumentos", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (imprimirdocumentos) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to a pause or to a newer instance; in that case resume is not
		// raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (imprimirdocumentos) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection from API 11 on; any failure is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items before the menu exists; onCreateOptionsMenu turns each one into a real menu
	 * item.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick sub exists, then
	 * lets a hook take over. Otherwise it adds the collected items and returns false when there
	 * are none, so no menu is shown.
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
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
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
			// The event name is lower-cased with BA.cul, so a click raises "<name>_click" in the
			// lower-case form used for sub lookup.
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
    /**
     * Focus changes are forwarded only when a matching sub exists, which avoids raising an event
     * nobody handles.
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
		/**
		 * Raises "<eventName>_click" with the item title as the sender; returning true marks the
		 * click as handled.
		 */
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return imprimirdocumentos.class;
	}
	/**
	 * A hook gets the first chance at each key. Back on API 18 and later is consumed at once and
	 * the keypress sub runs later from the handler; other keys run the sub at once and fall
	 * through to the system when it does not consume them.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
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
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null result (no value) or true consumes the key, while false on Back finishes the
         * activity here. In this class _activity_keypress returns true for Back, so Back goes to
         * _salir instead.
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
    /**
     * Same pattern as onKeyDown for activity_keyup, without the delayed Back path.
     */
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
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early when the pause comes before afterFirstLayout has created _activity, or when
     * this is not the current instance. Otherwise it dismisses dialogs, raises activity_pause with
     * isFinishing as UserClosed, clears mostCurrent unless dontPause is set, and remembers an
     * unfinished instance in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (imprimirdocumentos) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (imprimirdocumentos) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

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
    /**
     * activity_resume is posted rather than raised directly, so Android finishes resuming first.
     * During the first create activityBA is still null and afterFirstLayout raises the resume
     * itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
            imprimirdocumentos current = mostCurrent;
			// Drops a stale message when another instance became current or this one paused before
			// the message ran.
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (imprimirdocumentos) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Passes the result to BA, which routes it to whatever started the request, then to any
		// onactivityresult hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with the name and whether its grant
     * result equals 0, which is PackageManager.PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] tag = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, tag);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
     * rethrown as a RuntimeException, which aborts afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Bluetooth serial link created in _process_globals and initialized with the prefix "Serial1" on
 * the first create, so its connect outcome arrives at _serial1_connected.
 */
public static Serial _serial1 = null;
/**
 * The code compares it with "ORIGINAL" and "COPIA". The tick switches it from ORIGINAL to COPIA
 * after the original prints, and _salir reads it to choose the exit prompt.
 */
public static String _tipoimpresion = "";
/**
 * Copies still to print; the tick lowers it by one after each copy that prints without error.
 */
public static int _numcopias = 0;
/**
 * Line count of the last text sent, used with the number of passes to size the wait before
 * disconnecting.
 */
public static int _conteo_lineas = 0;
public static String _tituloimprimiendo = "";
public static String _textoaimprimir = "";
/**
 * Automatic reconnect counter, reset by _globals and again when the failure message is shown.
 */
public static int _intentosdeimprimir = 0;
public mstitulo _btnmsgimprimir = null;
/**
 * Copy count at the start of the job, set by _loadformwithmessage; together with _numcopias it
 * gives the number printed in each copy header.
 */
public static int _numcopiasbase = 0;
/**
 * Interval set to 4000 ms in _activity_create; the tick disables it first, so each enable produces
 * a single tick.
 */
public static anywheresoftware.b4a.objects.Timer _tmptimer = null;
/**
 * SQL statement run after the original prints without error; an empty string skips it.
 */
public static String _queryupdate = "";
public static boolean _vienedeadministrardatos = false;
/**
 * Receives RetornoDeImpresion through CallSubDelayed when _close ends the job.
 */
public Object _activityretorno = null;
public dateutils _dateutils = null;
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
public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
public eltazo.msfvm.httputils2service _httputils2service = null;
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
/**
 * On the first create it marks the printer as disconnected and initializes Serial1. Every create
 * then re-initializes the timer at 4 s, loads the layout and labels the message button with
 * _tituloimprimiendo.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
_serial1.Initialize("Serial1");
 };
_tmptimer.Initialize(processBA,"tmpTimer",(long) (4000));
mostCurrent._activity.LoadLayout("ImprimirDocumentos",mostCurrent.activityBA);
mostCurrent._btnmsgimprimir._settext(_tituloimprimiendo);
return "";
}
/**
 * Consumes Back, so Back never closes the activity directly; _salir decides after asking.
 * Other keys go on to the system.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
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
/**
 * Starts one connection attempt, with a progress dialog that the tick hides later. It is called
 * both by _loadformwithmessage and by the tick's automatic retry.
 */
public static String  _btnmsgimprimir_clickderecho() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Impresión en proceso..."),anywheresoftware.b4a.keywords.Common.False);
// Disconnecting first gives each attempt a closed writer and a closed serial link.
_desconectar();
// The "doc.txt" port selects output without Bluetooth: the job is marked connected and the timer
// is started directly.
if ((mostCurrent._config._globalpuertocom).equals("doc.txt") == false) { 
// With Bluetooth disabled the attempt is only logged; _connectar still runs below, its failure is
// logged, and the tick then finds no connection and retries.
if (_serial1.IsEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8150470661","Encienda el bluetooth....",0);
 }else {
try { 
// A failure to listen is logged and the link is closed again before the outgoing connect.
_serial1.Listen(processBA);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("8150470666",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_desconectar();
 };
 };
// the timer starts the printing once connected
_connectar(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.True;
_tmptimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Disconnect and port-close errors are only logged, so the caller still receives
 * RetornoDeImpresion, which runs after this sub returns, and the activity still finishes.
 */
public static String  _close() throws Exception{
try { 
_desconectar();
mostCurrent._ut._cerrarpuertoimpresion(mostCurrent.activityBA);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("8150274053","Close: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._activityretorno,"RetornoDeImpresion");
mostCurrent._activity.Finish();
return "";
}
/**
 * Connects to the paired device listed under the configured port name. The outcome arrives through
 * the Serial1 connected event; exceptions thrown here are only logged.
 */
public static String  _connectar(boolean _timer) throws Exception{
anywheresoftware.b4a.objects.collections.Map _pdevices = null;
_pdevices = new anywheresoftware.b4a.objects.collections.Map();
_pdevices = _serial1.GetPairedDevices();
try { 
_serial1.Connect(processBA,BA.ObjectToString(_pdevices.Get((Object)(mostCurrent._config._globalpuertocom))));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("8150536198",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
if (_timer) { 
_tmptimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (2000));
 };
return "";
}
/**
 * Closes the writer only when it was initialized and logs any error, but disconnects the serial
 * link and clears _connected in every case.
 */
public static String  _desconectar() throws Exception{
try { 
if (mostCurrent._ut._textwriter1.IsInitialized()) { 
mostCurrent._ut._textwriter1.Close();
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("8150667270",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_serial1.Disconnect();
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Per-instance reset run before activity_create: the retry count, the line count and the copy base
 * go back to zero, and a new title view and a placeholder return target are created.
 * _loadformwithmessage later overwrites the last two values it needs.
 */
public static String  _globals() throws Exception{
_intentosdeimprimir = 0;
_conteo_lineas = (int) (0);
mostCurrent._btnmsgimprimir = new mstitulo();
_numcopiasbase = (int) (0);
mostCurrent._activityretorno = new Object();
return "";
}
/**
 * Returns an empty string on success, otherwise the error text that the tick shows. Opening the
 * port, sending the text and running the update are each skipped once an earlier step has produced
 * a message.
 */
public static String  _imprimirmz320() throws Exception{
stringfunctions _msf = null;
String _mensaje = "";
String _text_final = "";
String _encabezado = "";
_msf = new stringfunctions();
_msf._initialize(processBA);
_mensaje = "";
_mensaje = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
// When the port fails to open it hides the progress dialog and returns the message, so nothing is
// printed and no lines are counted.
if ((_mensaje).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return _mensaje;
 };
_text_final = "";
if (_tipoimpresion.equals("ORIGINAL")) { 
_encabezado = mostCurrent._ut._align(mostCurrent.activityBA,_tipoimpresion," ",(short) (1),(short) (48));
_text_final = _textoaimprimir.replace("{[ORIGINAL/COPIA]}",_encabezado);
 }else {
// The copy number is base minus remaining plus one. With a base of 3, remaining 3 gives "COPIA 1",
// remaining 2 gives "COPIA 2" and remaining 1 gives "COPIA 3". _ut._align formats this header
// before it replaces the placeholder.
_encabezado = mostCurrent._ut._align(mostCurrent.activityBA,_tipoimpresion+" "+BA.NumberToString((_numcopiasbase-_numcopias)+1)," ",(short) (1),(short) (48));
_text_final = _textoaimprimir.replace("{[ORIGINAL/COPIA]}",_encabezado);
 };
if (_tipoimpresion.equals("ORIGINAL")) { 
// paper feed after the original
_text_final = _text_final+mostCurrent._ut._crlf12;
_text_final = _text_final+mostCurrent._ut._crlf12;
_text_final = _text_final+mostCurrent._ut._crlf12;
 };
if ((_mensaje).equals("") == false) { 
 }else {
// Sends the text line by line; any text returned is treated as the error.
_mensaje = mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_text_final);
 };
_conteo_lineas = (int) (0);
if ((_mensaje).equals("") == false) { 
 }else {
// Splits on _ut._crlf12, so the feed lines added after the original are counted too; the tick
// multiplies this count by the number of passes.
_conteo_lineas = _msf._split(_text_final,mostCurrent._ut._crlf12).getSize();
 };
if ((_mensaje).equals("") == false) { 
 }else {
try { 
// Runs only after an original that printed without error, so copies do not repeat the update; an
// SQL failure becomes the returned message.
if (_queryupdate.equals("") == false && _tipoimpresion.equals("ORIGINAL")) { 
mostCurrent._starter._sql1.ExecNonQuery(_queryupdate);
 };
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
_mensaje = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
 };
return _mensaje;
}
/**
 * Same steps as _imprimirmz320, except that no feed lines are added after the original and lines
 * are counted by splitting on _ut._crlf10.
 */
public static String  _imprimirwoosim() throws Exception{
stringfunctions _msf = null;
String _mensaje = "";
String _text_final = "";
String _encabezado = "";
_msf = new stringfunctions();
_msf._initialize(processBA);
_mensaje = "";
_mensaje = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
if ((_mensaje).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return _mensaje;
 };
_text_final = "";
if (_tipoimpresion.equals("ORIGINAL")) { 
_encabezado = mostCurrent._ut._align(mostCurrent.activityBA,_tipoimpresion," ",(short) (1),(short) (48));
_text_final = _textoaimprimir.replace("{[ORIGINAL/COPIA]}",_encabezado);
 }else {
_encabezado = mostCurrent._ut._align(mostCurrent.activityBA,_tipoimpresion+" "+BA.NumberToString((_numcopiasbase-_numcopias)+1)," ",(short) (1),(short) (48));
_text_final = _textoaimprimir.replace("{[ORIGINAL/COPIA]}",_encabezado);
 };
if (_tipoimpresion.equals("ORIGINAL")) { 
 };
if ((_mensaje).equals("") == false) { 
 }else {
_mensaje = mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_text_final);
 };
_conteo_lineas = (int) (0);
if ((_mensaje).equals("") == false) { 
 }else {
_conteo_lineas = _msf._split(_text_final,mostCurrent._ut._crlf10).getSize();
 };
if ((_mensaje).equals("") == false) { 
 }else {
try { 
if (_queryupdate.equals("") == false && _tipoimpresion.equals("ORIGINAL")) { 
mostCurrent._starter._sql1.ExecNonQuery(_queryupdate);
 };
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
_mensaje = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
 };
return _mensaje;
}
/**
 * Entry point of a job. It stores the return target and copies the remaining count into the base
 * so copy numbers start at 1, then makes the first connection attempt. The text, type, title, copy
 * count and update must already be set.
 */
public static String  _loadformwithmessage(Object _callingform) throws Exception{
mostCurrent._activityretorno = _callingform;
_numcopiasbase = _numcopias;
_btnmsgimprimir_clickderecho();
return "";
}
/**
 * Runs once per process and creates the serial and timer objects that every instance of the
 * activity reuses.
 */
public static String  _process_globals() throws Exception{
_tipoimpresion = "";
_numcopias = 0;
_tituloimprimiendo = "";
_textoaimprimir = "";
_queryupdate = "";
_vienedeadministrardatos = false;
_serial1 = new Serial();
_tmptimer = new anywheresoftware.b4a.objects.Timer();
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
return "";
}
/**
 * Runs as a resumable sub so the question dialog can wait for an answer; it is reached from Back
 * and at the end of a job that printed every copy.
 */
public static void  _salir() throws Exception{
ResumableSub_Salir rsub = new ResumableSub_Salir(null);
rsub.resume(processBA, null);
}
/**
 * ORIGINAL asks whether to leave before the original has printed; COPIA with copies left asks the
 * same about the copies; COPIA with none left and any other type close at once. SI calls _close,
 * while NO leaves the activity open.
 */
public static class ResumableSub_Salir extends BA.ResumableSub {
public ResumableSub_Salir(eltazo.msfvm.imprimirdocumentos parent) {
this.parent = parent;
}
eltazo.msfvm.imprimirdocumentos parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // Each case sets the next state and then breaks out of the switch, so the loop runs that
        // state. A return after WaitFor suspends the sub until msgbox_result resumes it with the
        // answer in result[0].
        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 22;
// switchObjectToInt yields 0 for ORIGINAL, 1 for COPIA and the default branch for any other value.
switch (BA.switchObjectToInt(_tipoimpresion,"ORIGINAL","COPIA")) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 9;
if (true) break;
}
default: {
this.state = 21;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(("Aún no ha impreso el documento original. Desea salir de la impresión?")),parent.mostCurrent._activity.getTitle(),"SI","","NO",parent.mostCurrent._ut._img._msg_question,parent.processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 23;
return;
case 23:
this.state = 4;
// The answer is compared below with DialogResponse.POSITIVE, the button labelled SI.
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 7;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._close();
 if (true) break;

case 7:
this.state = 22;
 if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 19;
if (_numcopias>0) { 
this.state = 12;
}else {
this.state = 18;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(("Aún quedan copias por imprimir. Desea salir de la impresión?")),parent.mostCurrent._activity.getTitle(),"SI","","NO",parent.mostCurrent._ut._img._msg_question,parent.processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 24;
return;
case 24:
this.state = 13;
_result = (Integer) result[0];
if (true) break;

case 13:
this.state = 16;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent._close();
 if (true) break;

case 16:
this.state = 19;
 if (true) break;

case 18:
this.state = 19;
parent._close();
 if (true) break;

case 19:
this.state = 22;
 if (true) break;

case 21:
this.state = 22;
parent._close();
 if (true) break;

case 22:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * On success it wraps the serial output stream in _ut._textwriter1, which the print routines and
 * _desconectar use, and marks the printer connected; on failure it logs the last exception. The
 * tick reads the flag later.
 */
public static String  _serial1_connected(boolean _connected) throws Exception{
try { 
if (_connected) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8150601731","Conexión con éxito",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Conexión con éxito."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ut._textwriter1.Initialize((java.io.OutputStream)(_serial1.getOutputStream()));
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("8150601737",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("8150601741",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Each tick starts a new resumable sub, so its local counters begin at zero.
 */
public static void  _tmptimer_tick() throws Exception{
ResumableSub_tmpTimer_Tick rsub = new ResumableSub_tmpTimer_Tick(null);
rsub.resume(processBA, null);
}
/**
 * Has no body; resumable subs that wait on msgbox_result are resumed through this event name.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Carries out the whole job for one tick. When connected it prints passes until the last copy is
 * done, then waits, disconnects and calls _salir. When not connected it retries through the button
 * logic or reports the failure, and any exception leads to a retry message.
 */
public static class ResumableSub_tmpTimer_Tick extends BA.ResumableSub {
public ResumableSub_tmpTimer_Tick(eltazo.msfvm.imprimirdocumentos parent) {
this.parent = parent;
}
eltazo.msfvm.imprimirdocumentos parent;
String _mensaje = "";
int _result = 0;
boolean _impresioncontinua = false;
int _numvecesimpresion = 0;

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
this.state = 63;
// Any exception thrown in the states that follow jumps to state 62, which logs it and shows the
// retry message.
this.catchState = 62;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 62;
// Disabling the timer first keeps a slow print from being overlapped by another tick.
parent._tmptimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 4:
this.state = 60;
if (parent.mostCurrent._ut._connected==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}else {
this.state = 53;
}if (true) break;

case 6:
this.state = 7;
_mensaje = "";
if (true) break;

case 7:
this.state = 14;
if (parent._tipoimpresion.equals("COPIA")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
// A COPIA job with no copies left means the original and every copy printed earlier; the sub
// informs the user, hides the progress dialog and stops, leaving the activity open.
if (parent._numcopias==0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(("Documento original con sus copias fue impreso previamente.")),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_info,parent.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 64;
return;
case 64:
this.state = 13;
_result = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = 15;
// States 15 to 46 repeat while _impresioncontinua is true, and _numvecesimpresion counts the
// passes.
_impresioncontinua = anywheresoftware.b4a.keywords.Common.True;
_numvecesimpresion = (int) (0);
if (true) break;

case 15:
this.state = 47;
if (_impresioncontinua==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
// The line counter in _ut is reset before each pass.
parent.mostCurrent._ut._cantidadlineasimpresas = (int) (0);
if (true) break;

case 18:
this.state = 25;
// The printer type from config selects the routine: "Woosim SW40" uses _imprimirwoosim and any
// unlisted type uses _imprimirmz320.
switch (BA.switchObjectToInt(parent.mostCurrent._config._globaltipoimpresora(parent.mostCurrent.activityBA),"Woosim SW40","Zebra MZ220")) {
case 0: {
this.state = 20;
if (true) break;
}
case 1: {
this.state = 22;
if (true) break;
}
default: {
this.state = 24;
if (true) break;
}
}
if (true) break;

case 20:
this.state = 25;
_mensaje = _imprimirwoosim();
 if (true) break;

case 22:
this.state = 25;
if (true) break;

case 24:
this.state = 25;
_mensaje = _imprimirmz320();
 if (true) break;

case 25:
this.state = 46;
// an empty message means the print went well
if ((_mensaje).equals("")) { 
this.state = 27;
}else {
this.state = 45;
}if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
if (parent._tipoimpresion.equals("COPIA")) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 33;
// Example with 2 copies starting as ORIGINAL: pass 1 prints the original and switches the type to
// COPIA, pass 2 prints COPIA 1 and leaves 1, pass 3 prints COPIA 2 and leaves 0, and the loop
// stops after 3 passes.
parent._numcopias = (int) (parent._numcopias-1);
 if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 39;
if (parent._tipoimpresion.equals("ORIGINAL")) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 39;
parent._tipoimpresion = "COPIA";
 if (true) break;

case 39:
this.state = 40;
_impresioncontinua = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 40:
this.state = 43;
// Ends the loop once the type is COPIA and no copies remain, which covers both the last copy and
// an original printed with zero copies.
if (parent._tipoimpresion.equals("COPIA") && parent._numcopias==0) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
_impresioncontinua = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 43:
this.state = 46;
 if (true) break;

case 45:
this.state = 46;
// On an error it shows the text, disconnects, hides the progress dialog and ends without retrying.
// _tipoimpresion and _numcopias already reflect the passes that succeeded, so the state left
// behind covers only what is still unprinted.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence((_mensaje)),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_info,parent.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 65;
return;
case 65:
this.state = 46;
_result = (Integer) result[0];
parent._desconectar();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return;

case 46:
this.state = 15;
_numvecesimpresion = (int) (_numvecesimpresion+1);
if (true) break;

case 47:
this.state = 48;
// The wait comes from _ut._pausaimpresion applied to the last line count times the number of
// passes, for example 20 lines times 3 passes gives 60. The sub then hides the progress dialog,
// disconnects and waits another second.
parent.mostCurrent._ut._delay(parent.mostCurrent.activityBA,(int) (parent.mostCurrent._ut._pausaimpresion(parent.mostCurrent.activityBA,_conteo_lineas*_numvecesimpresion)));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent._desconectar();
parent.mostCurrent._ut._delay(parent.mostCurrent.activityBA,(int) (1000));
 if (true) break;

case 48:
this.state = 51;
// At this point the type is COPIA with no copies left, so _salir closes the activity without
// asking.
if ((_mensaje).equals("") && parent._numcopias==0) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
parent._salir();
return;

case 51:
this.state = 60;
 if (true) break;

case 53:
this.state = 54;
if (true) break;

case 54:
this.state = 59;
// Counts automatic reconnects. From 0, the button logic is re-run until the counter reaches 3, so
// each round tries four connections before the message, which resets the counter to 0.
if (parent._intentosdeimprimir==3) { 
this.state = 56;
}else {
this.state = 58;
}if (true) break;

case 56:
this.state = 59;
parent._intentosdeimprimir = (int) (0);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(("Fallo al conectar con la impresora. \n\n"+"Revise que la impresora esté encendida, que el bluetooth esté encendido o que la conexión con el bluetooth está establecida.")),parent.mostCurrent._activity.getTitle(),parent.processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 66;
return;
case 66:
this.state = 59;
_result = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 58:
this.state = 59;
parent._intentosdeimprimir = (int) (parent._intentosdeimprimir+1);
// The button logic disconnects, reconnects and re-enables the timer, so the next tick re-enters
// this sub about 4 s later.
_btnmsgimprimir_clickderecho();
if (true) break;

case 59:
this.state = 60;
 if (true) break;

case 60:
this.state = 63;
 if (true) break;

// Exception handler state; it clears catchState so an error inside the handler propagates, then
// logs the exception and asks the user to try again.
case 62:
this.state = 63;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8150732883",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Vuelva a intentar..."),parent.mostCurrent._activity.getTitle(),parent.processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 67;
return;
case 67:
this.state = 63;
_result = (Integer) result[0];
if (true) break;

case 63:
this.state = -1;
this.catchState = 0;
if (true) break;
}
            } catch (Exception e) {
                // A catchState of 0 means no handler is active, so the exception propagates.
                // Otherwise the sub jumps to the handler state and records the exception for
                // LastException.
                if (this.catchState == 0)
                    throw e;
                this.state = this.catchState;
                processBA.setLastException(e);
            }
}
}
}
}
