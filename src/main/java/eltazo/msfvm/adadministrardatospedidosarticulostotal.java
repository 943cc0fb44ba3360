/*
 * An Android screen lists each sellable article with the total quantity it has across order lines,
 * and splits that total into whole boxes and loose units by the article's packing size. When the
 * screen is created, onCreate sets up the BA runtime and layout, and WaitForLayout polls until the
 * layout has a size. afterFirstLayout then raises globals, activity_create and activity_resume, in
 * that order. activity_create queues LoadFormWithMessage, which builds the list and calls
 * _loadgridarticulos. _loadgridarticulos fills the shared cursor _tbarticulos, and the row
 * callbacks read that cursor by row index. The code and description fields each re-query on text
 * change, using static flags and the _editfocus text to avoid feeding back into each other.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class adadministrardatospedidosarticulostotal extends Activity implements B4AActivity{
	/**
	 * The instance now in front. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. Every static sub below reaches views and the activity BA through it.
	 */
	public static adadministrardatospedidosarticulostotal mostCurrent;
	/**
	 * Lets WaitForLayout run afterFirstLayout only once per creation. onCreate resets it to false
	 * for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, and passed to that
	 * event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process on the first onCreate and reused by later instances. Events and
	 * hooks of all instances go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is a different object, so at most one older instance survives, and onDestroy clears
     * it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves mostCurrent in place and does not
     * mark the activity as paused.
     */
    public static boolean dontPause;
    /**
     * Starts false in _globals and is set by the first activity_resume pass, so the jump-to-top
     * sequence runs at most once per creation.
     */
    public static boolean _fixedkitkatbug = false;
/**
 * Stays false until LoadFormWithMessage has built the list. Until then _loadgridarticulos returns
 * at once, so a text change that arrives earlier runs no query.
 */
public static boolean _puedecargargridarticulos = false;
/**
 * Turned off by the code field's handler while it clears the description field, so the description
 * handler returns without reloading. _puedebuscarxcodigo plays the same role in the other
 * direction.
 */
public static boolean _puedebuscarxdescripcion = false;
public static boolean _puedebuscarxcodigo = false;
public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
/**
 * Only its text is used. It holds "edCodArt" or "edDescripcion" for the field that last gained
 * focus, or "" before either has. _loadgridarticulos reads it to choose the filter.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _editfocus = null;
public mstitulo _lbltitulo = null;
public b4a.example.dateutils _dateutils = null;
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
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The cursor from the latest query. The row filler reads it by row index, so it must stay open and
 * in the same order as the list items. It is replaced in _loadgridarticulos and closed in _close.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbarticulos = null;
/**
 * The article list. Each item is keyed by the cursor's rowid and laid out by the dtgArticulosRow
 * creator and filler.
 */
public flm.b4a.ultimatelistview.UltimateListViewWrapper _dtgarticulos = null;
public msedittext _edcodart = null;
public msedittext _eddescripcion = null;
public eltazo.msfvm.httputils2service _httputils2service = null;
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
/**
 * Calls main's initializeProcessGlobals by reflection on the application package name. Any
 * failure, including a missing class or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public void onCreate(android.os.Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		mostCurrent = this;
        // Only the first creation in a process builds processBA, loads the event subs and sets the
        // device scale. A later creation instead finishes a different paused instance that is
        // still held in previousOne.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.adadministrardatospedidosarticulostotal");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (adadministrardatospedidosarticulostotal).");
				p.finish();
			}
		}
        // Marks the activity as paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, which is why
		// this step and the fullscreen flags come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }        
        // Clears the stale activity BA of a previous instance. afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted with a 5 ms delay only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout still has width 0. Once the layout has a size,
	 * it fixes the layout params to the measured size and calls afterFirstLayout. The
	 * afterFirstLayout and mostCurrent checks make a late or stale post do nothing.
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
     * Runs once the layout has a size. It builds the activity BA and wrapper, then raises process
     * globals, globals and activity_create before the first resume, so each handler sees the
     * globals already set. A stale instance returns at once.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
		this.activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.adadministrardatospedidosarticulostotal");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from the
        // start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the SHELL and CREATE events hand the runtime objects over to the shell,
        // and the activity wrapper is then reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2((Object)null, true, "SHELL", false);
			processBA.raiseEvent2((Object)null, true, "CREATE", true, "eltazo.msfvm.adadministrardatospedidosarticulostotal", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (adadministrardatospedidosarticulostotal) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while activity_create runs. If it did, this instance skips its
		// resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (adadministrardatospedidosarticulostotal) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection on API 11 and later. onCreateOptionsMenu then
        // runs again and picks up menu items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }
    /**
     * Collects items for onCreateOptionsMenu. The list is created on the first add, so a screen
     * with no items keeps it null and shows no menu.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists to handle it. Reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, and the items below are not added.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is applied only to
				        // items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lower-cased with BA.cul, so a click raises "<name>_click" with the
            // item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection. Any other
    // item goes to the default handling.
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
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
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
    public static Class<?> getObject() {
		return adadministrardatospedidosarticulostotal.class;
	}
    /**
     * Both are filled on the first key event and then cached for the life of the instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is handed to a posted HandleKeyDelayed and reported as
			// consumed at once. Other keys, and Back on older versions, are handled inline and
			// reach super only if activity_keypress returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= 18) {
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
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity. Any other false result returns false, so onKeyDown falls through
		 * to super.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same pattern as onKeyDown: a hook can consume the key first, the subExists lookup is
        // cached, and only a false result from activity_keyup reaches super.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing if activity_create has not run yet (_activity is null) or if this instance
        // is no longer mostCurrent.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return; 
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (adadministrardatospedidosarticulostotal) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (adadministrardatospedidosarticulostotal) Pause event (activity is not paused). **");
        // userClosed is isFinishing(), true when the activity is closing rather than being
        // covered.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only covered is remembered, so the next onCreate can finish it if a
        // new instance replaces it.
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
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The first resume is raised by afterFirstLayout. Later resumes are posted, so
        // activity_resume runs after onResume returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Holds the activity weakly, so a pending post does not keep a destroyed instance alive. It
     * raises activity_resume only if that activity is still mostCurrent when the post runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			adadministrardatospedidosarticulostotal mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (adadministrardatospedidosarticulostotal) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Passes the result to processBA first, then gives hooks the request and result codes,
		// without the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * The "globals" event runs _globals, which creates fresh view wrappers and resets the flags
     * for this instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Raises one activity_permissionresult event per permission. The boolean is true when
            // the grant result is 0, PackageManager.PERMISSION_GRANTED.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Loads the layout named adAdministrarDatosPedidosArticulosTotal and queues LoadFormWithMessage
 * instead of calling it. The list is therefore built after this event has returned.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._editfocus.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.LoadLayout("adAdministrarDatosPedidosArticulosTotal",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,adadministrardatospedidosarticulostotal.getObject(),"LoadFormWithMessage");
return "";
}
public static String  _activity_inicio() throws Exception{
return "";
}
/**
 * Back closes the cursor and finishes, and returning True consumes the key. Any other key returns
 * False and gets the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_close();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_resume() throws Exception{
// Starts the resumable sub with a null parent. It keeps its progress in the state field across the
// Sleep below.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(eltazo.msfvm.adadministrardatospedidosarticulostotal parent) {
this.parent = parent;
}
eltazo.msfvm.adadministrardatospedidosarticulostotal parent;

// On the first resume, jumps the list to the top twice with a short pause in between.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // Each case is one step, and state names the next step. Break re-enters the switch, and
        // return either ends the sub (-1) or suspends it until Sleep calls resume again.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 if (true) break;

case 1:
this.state = 8;
if (_fixedkitkatbug==false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// If the list is not yet initialized, the steps go 4 to 7 and still set _fixedkitkatbug, so no
// jump happens on any later resume of this instance.
if (mostCurrent._dtgarticulos.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._dtgarticulos.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
// Suspends for 99 ms. The runtime re-enters resume at case 9, which jumps to the top a second
// time.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (99));
this.state = 9;
return;
case 9:
this.state = 7;
mostCurrent._dtgarticulos.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 7:
this.state = 8;
_fixedkitkatbug = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Closes the cursor before finishing so the filler cannot read it. The close is skipped if no
 * query has run.
 */
public static String  _close() throws Exception{
if (mostCurrent._tbarticulos.IsInitialized()) { 
mostCurrent._tbarticulos.Close();
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Called by the list for each row it shows, with the row's index. It positions the shared cursor
 * at that index and writes code, description, ordered quantity, packing size and the box/unit
 * split into the five labels. Any exception is logged, not thrown, so a bad row leaves its
 * remaining labels unset.
 */
public static String  _dtgarticulos_rowcontentfiller(long _itemid,String _panelname,anywheresoftware.b4a.objects.PanelWrapper _templatepanel,byte _operation,int _rowindex) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panelrow = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcodigo = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldescripcion = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcantidadpedido = null;
anywheresoftware.b4a.objects.LabelWrapper _lblembalaje = null;
anywheresoftware.b4a.objects.LabelWrapper _lblunidadesembalar = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _micolor = null;
double _cantidadpedido = 0;
double _cantidadembalaje = 0;
int _cantidadcajas = 0;
int _cantidadunidades = 0;
try { 
// A row index past the current cursor's row count is left unfilled. This can happen when a new,
// shorter result replaces the cursor.
if (_rowindex>=mostCurrent._tbarticulos.getRowCount()) { 
if (true) return "";};
_panelrow = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the template is the row panel added by RowLayoutCreator. Its children 0 to 4 are the
// labels in the order that loop added them, so both subs must keep that order.
_panelrow = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_templatepanel.GetView((int) (0)).getObject()));
_lblcodigo = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcodigo = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panelrow.GetView((int) (0)).getObject()));
_lbldescripcion = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldescripcion = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panelrow.GetView((int) (1)).getObject()));
_lblcantidadpedido = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcantidadpedido = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panelrow.GetView((int) (2)).getObject()));
_lblembalaje = new anywheresoftware.b4a.objects.LabelWrapper();
_lblembalaje = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panelrow.GetView((int) (3)).getObject()));
_lblunidadesembalar = new anywheresoftware.b4a.objects.LabelWrapper();
_lblunidadesembalar = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panelrow.GetView((int) (4)).getObject()));
_micolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The row background is white with a 15 dip corner radius and a 2 dip black border.
_micolor.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblcodigo.setTextColor(mostCurrent._ulv._textcolor);
_lbldescripcion.setTextColor(mostCurrent._ulv._textcolor);
_lblcantidadpedido.setTextColor(mostCurrent._ulv._textcolor);
_lblembalaje.setTextColor(mostCurrent._ulv._textcolor);
_panelrow.setBackground((android.graphics.drawable.Drawable)(_micolor.getObject()));
_lblcodigo.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbldescripcion.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblcantidadpedido.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblembalaje.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Row index equals cursor position because _loadgridarticulos adds one item per cursor row in
// cursor order.
mostCurrent._tbarticulos.setPosition(_rowindex);
_lblcodigo.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("COD_ART")));
_lblcodigo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Removes every occurrence of "   -    " followed by the article code. For example, "ABC   -
// 100" with code 100 shows as "ABC".
_lbldescripcion.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("DESCRIPCION").replace("   -    "+mostCurrent._tbarticulos.GetString("COD_ART"),"")));
_lbldescripcion.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_lblcantidadpedido.setText(BA.ObjectToCharSequence("Cant. en Pedidos"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbarticulos.GetString("Cantidad")+" UN"));
_lblcantidadpedido.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_lblembalaje.setText(BA.ObjectToCharSequence("Embalaje"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbarticulos.GetString("Embalaje")+" UN"));
_lblembalaje.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_cantidadpedido = 0;
_cantidadembalaje = 0;
// Both values come back as text; Embalaje is cast to nvarchar in the query. Text that is not a
// number makes parseDouble throw, and the catch below then leaves the packing-total label unset.
_cantidadpedido = (double)(Double.parseDouble(mostCurrent._tbarticulos.GetString("Cantidad")));
_cantidadembalaje = (double)(Double.parseDouble(mostCurrent._tbarticulos.GetString("Embalaje")));
// Whole boxes, then the remaining loose units.
_cantidadcajas = 0;
// With a packing size of 0, boxes stay 0, so units become the whole ordered quantity.
if (_cantidadembalaje!=0) { 
_cantidadcajas = (int) (_cantidadpedido/(double)_cantidadembalaje);
 };
_cantidadunidades = 0;
// The ordered quantity less the whole boxes times the packing, truncated toward zero. Example:
// Cantidad 43 and Embalaje 20 give 2 boxes and 43 - 40 = 3 units. Cantidad 25.5 and Embalaje 12
// give 2 boxes and 1.5 units, truncated to 1.
_cantidadunidades = (int) (_cantidadpedido-_cantidadcajas*_cantidadembalaje);
// The label starts as a black header, and at most one case below adds to it. Units only gives red,
// e.g. 5 with packing 20 gives "5 UN". Boxes only gives e.g. 40 with 20 = "2 CJ". Both gives e.g.
// 43 with 20 = "2 CJ y 3 UN". If both are 0, the label shows only the header.
_lblunidadesembalar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblunidadesembalar.setText(BA.ObjectToCharSequence("Total Embalaje"+anywheresoftware.b4a.keywords.Common.CRLF));
if (_cantidadcajas==0 && _cantidadunidades!=0) { 
_lblunidadesembalar.setText(BA.ObjectToCharSequence(_lblunidadesembalar.getText()+BA.NumberToString(_cantidadunidades)+" UN"));
_lblunidadesembalar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
if (_cantidadcajas!=0 && _cantidadunidades==0) { 
_lblunidadesembalar.setText(BA.ObjectToCharSequence(_lblunidadesembalar.getText()+BA.NumberToString(_cantidadcajas)+" CJ"));
 };
if (_cantidadcajas!=0 && _cantidadunidades!=0) { 
_lblunidadesembalar.setText(BA.ObjectToCharSequence(_lblunidadesembalar.getText()+BA.NumberToString(_cantidadcajas)+" CJ y "+BA.NumberToString(_cantidadunidades)+" UN"));
 };
_lblunidadesembalar.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
 } 
       catch (Exception e) {
			// The error is stored as the last exception and logged with its message. The method
			// still returns "".
			processBA.setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("8100925510","dtgArticulos_RowContentFiller: " + anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Builds the view tree for a row once per layout instance. It adds a row panel holding five
 * labels, then a divider panel. All sizes are DipToCurrent values multiplied by the _ut horizontal
 * and vertical factors.
 */
public static String  _dtgarticulos_rowlayoutcreator(String _rowname,anywheresoftware.b4a.objects.PanelWrapper _rowlayout,byte _layouttype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panelrow = null;
int _j = 0;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
_panelrow = new anywheresoftware.b4a.objects.PanelWrapper();
_panelrow.Initialize(mostCurrent.activityBA,"");
// The row panel sits at (3,3), 310 x 62 dip, inside the 68 dip row height set in AddRowLayout. It
// must be the first child of the row layout because the filler reads GetView(0).
_rowlayout.AddView((android.view.View)(_panelrow.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (310))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (62))*mostCurrent._ut._factory));
// Five labels: code, description, ordered quantity, packaging and packing total.
{
final int step = 1;
final int limit = (int) (4);
_j = (int) (0) ;
for (;_j <= limit ;_j = _j + step ) {
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"");
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Every label uses 10 plus the user text size from _ut.
_label1.setTextSize((float) (10+mostCurrent._ut._mitextsize));
// Labels 0 and 1 form the top line (code at x 0, width 70; description at x 70, width 240; height
// 28). Labels 2 to 4 are bold and form the lower line at y 30: quantity at x 0, width 120; packing
// at x 120, width 68; total at x 188, width 120.
if (_j==0) { 
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_panelrow.AddView((android.view.View)(_label1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28))*mostCurrent._ut._factory));
 }else 
{ 
if (_j==1) { 
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_panelrow.AddView((android.view.View)(_label1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28))*mostCurrent._ut._factory));
 }else 
{ 
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
if (_j==2) { 
_panelrow.AddView((android.view.View)(_label1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (27))*mostCurrent._ut._factory));
 }else 
{ 
if (_j==3) { 
_panelrow.AddView((android.view.View)(_label1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (27))*mostCurrent._ut._factory));
 }else 
{ 
if (_j==4) { 
_panelrow.AddView((android.view.View)(_label1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (188))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (27))*mostCurrent._ut._factory));
 }}}}}
;
 }
};
// A 1 dip line at y 30, 309 dip wide, added to the row layout after the row panel, so it sits
// between the two lines of labels.
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1.Initialize(mostCurrent.activityBA,"");
_panel1.setColor(mostCurrent._ulv._lineahcolor);
_rowlayout.AddView((android.view.View)(_panel1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (309))*mostCurrent._ut._factorx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
public static String  _edcodart_focuschanged(boolean _hasfocus) throws Exception{
// Records which field has focus. The text-changed handlers and the query read this name.
if (_hasfocus) { 
mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edCodArt"));
 };
return "";
}
public static String  _edcodart_textchanged(String _old,String _new) throws Exception{
// Returns without querying while the description handler is clearing this field.
if (_puedebuscarxcodigo==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// Only when this field has focus does it clear the description field. The description handler's
// flag is switched off during the clear, so only this handler reloads the list.
if (mostCurrent._editfocus.getText().equals("edCodArt")) { 
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._eddescripcion._settext("");
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.True;
 };
// Reloads with the trimmed code as filter. With this field focused, "12" matches codes that start
// with 12.
_loadgridarticulos(mostCurrent._edcodart._gettext().trim());
return "";
}
public static String  _eddescripcion_click() throws Exception{
// Tapping the description field empties it.
mostCurrent._eddescripcion._settext("");
return "";
}
public static String  _eddescripcion_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edDescripcion"));
 };
return "";
}
public static String  _eddescripcion_textchanged(String _old,String _new) throws Exception{
// Mirrors _edcodart_textchanged: it returns while the code handler is clearing this field, clears
// the code field when this field has focus, and reloads with the trimmed description.
if (_puedebuscarxdescripcion==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if (mostCurrent._editfocus.getText().equals("edDescripcion")) { 
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._edcodart._settext("");
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.True;
 };
_loadgridarticulos(mostCurrent._eddescripcion._gettext().trim());
return "";
}
/**
 * Runs on each creation through the globals event. It gives the new instance fresh wrappers and an
 * uninitialized list, and keeps list loading off until LoadFormWithMessage turns it on.
 */
public static String  _globals() throws Exception{
mostCurrent._edcodart = new msedittext();
mostCurrent._eddescripcion = new msedittext();
mostCurrent._dtgarticulos = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._tbarticulos = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_fixedkitkatbug = false;
_puedecargargridarticulos = false;
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.True;
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._editfocus = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbltitulo = new mstitulo();
return "";
}
public static void  _loadformwithmessage() throws Exception{
// Starts the resumable sub with a null parent. Its state survives the wait for the message box
// result.
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(eltazo.msfvm.adadministrardatospedidosarticulostotal parent) {
this.parent = parent;
}
eltazo.msfvm.adadministrardatospedidosarticulostotal parent;
anywheresoftware.b4a.objects.drawable.ColorDrawable _micolor = null;
int _result = 0;
int _dividerwidth = 0;

// Builds the article list; on error shows the message and waits for the dialog before hiding the progress.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The state machine runs inside the try. When a step throws and catchState is not 0, the catch
    // jumps to catchState instead of leaving the method.
    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Draws the striped background from _ut, then shows an unlabelled progress dialog that the user
// cannot cancel while the list is built.
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 6;
// Setting catchState to 5 before step 3 sends any exception thrown while the list is built to the
// error step.
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
_dividerwidth = (int) (0);
// A 1 dip divider width scaled by the horizontal factor, used for the column divider in
// AddRowLayout.
_dividerwidth = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))*mostCurrent._ut._factorx);
// The event prefix dtgArticulos routes the list's events to the dtgArticulos_* subs.
mostCurrent._dtgarticulos.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","dtgArticulos");
mostCurrent._dtgarticulos.setDividerHeight((int) (0));
mostCurrent._dtgarticulos.FastScroller(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dtgarticulos.SetStyle(mostCurrent.activityBA,(byte) (1));
_micolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_micolor.Initialize2(mostCurrent._ulv._backcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._ulv._bordercolor);
mostCurrent._dtgarticulos.setBackground((android.graphics.drawable.Drawable)(_micolor.getObject()));
// Registers the row layout under the name dtgArticulosRow, with the creator and filler subs named
// here. The row is 68 dip high scaled vertically, with a single column as wide as the screen.
mostCurrent._dtgarticulos.AddRowLayout("dtgArticulosRow","dtgArticulos_RowLayoutCreator","dtgArticulos_RowContentFiller",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68))*mostCurrent._ut._factory),(byte) (1),new int[]{(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA))},_dividerwidth,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True);
// The list is placed at (2,98), 316 x 380 dip, each scaled by the _ut factors.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dtgarticulos.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (98))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (316))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (380))*mostCurrent._ut._factory));
mostCurrent._dtgarticulos.setSelectionMode((int) (1));
mostCurrent._dtgarticulos.setAtLeastOneSelection(anywheresoftware.b4a.keywords.Common.False);
// The flag must be on before this first load, or _loadgridarticulos returns at once. An empty
// filter loads every matching article.
_puedecargargridarticulos = anywheresoftware.b4a.keywords.Common.True;
_loadgridarticulos("");
if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
// Logs the error and shows it in a message box, then suspends until msgbox_result. The sub resumes
// at step 7 and then reaches step 6.
anywheresoftware.b4a.keywords.Common.LogImpl("8100728856",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_warning,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;

case 6:
// Every path ends here, so the progress dialog is hidden after success and after the error box is
// dismissed.
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 7:
this.state = 6;
_result = (Integer) result[0];
if (true) break;
}
        }
        catch (Exception e) {
            // catchState 0 means no handler is active, so the exception goes to the caller.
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
 * Rebuilds the list from a parameterized query and keeps the first visible position when it is
 * still in range. A progress dialog is shown for the query and hidden even when the query fails,
 * because errors are logged and caught. The sub does nothing until the list exists.
 */
public static String  _loadgridarticulos(String _filtro) throws Exception{
int _index = 0;
int _itemposition = 0;
if (_puedecargargridarticulos==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_index = 0;
try { 
String _query = "select  ";
java.util.ArrayList<String> _args = new java.util.ArrayList<String>();
// rowid is selected so it can serve as each list item's id.
_query = _query+"\t a.rowid ";
_query = _query+"\t,a.COD_ART ";
_query = _query+"\t,a.DESCRIPCION ";
_query = _query+"\t,f.cantidad Cantidad ";
_query = _query+"\t,cast(a.embalaje as nvarchar) Embalaje ";
_query = _query+"from ARTICULOS a ";
_query = _query+"inner join  ";
_query = _query+"( ";
// Sums CANTIDAD per company and article over detail lines whose header matches on COD_CIA, RUTA
// and NUM_PED and has ESTADO other than 'N' or null. The inner join drops articles with no such
// lines.
_query = _query+"\tselect d.cod_cia, d.cod_art, Sum(CANTIDAD) cantidad  ";
_query = _query+"\tfrom PEDIDOS_DET d ";
_query = _query+"\twhere exists ";
_query = _query+"\t( ";
_query = _query+"\t\tselect 1 ";
_query = _query+"\t\tfrom PEDIDOS_ENC e ";
_query = _query+"\t\twhere (e.ESTADO <> 'N' or e.ESTADO is null) ";
_query = _query+"\t\tand e.COD_CIA = d.COD_CIA ";
_query = _query+"\t\tand e.RUTA = d.RUTA ";
_query = _query+"\t\tand e.NUM_PED = d.NUM_PED ";
_query = _query+"\t) ";
_query = _query+"\tgroup by d.cod_cia, d.cod_art ";
_query = _query+") f ";
_query = _query+"   on a.cod_cia = f.cod_cia ";
_query = _query+"  and a.cod_art = f.cod_art ";
// "1 = 1" lets each optional filter start with "and".
_query = _query+"where 1 = 1 ";
_query = _query+"and a.VENDIBLE = 1 ";
if (_filtro.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
// With the description focused, or with no field focused yet, the filter matches the code or
// description anywhere: "12" becomes "%12%". With the code field focused, it matches code prefixes
// only: "12%".
if (mostCurrent._editfocus.getText().equals("edDescripcion") || mostCurrent._editfocus.getText().equals("")) { 
_query = _query+"and (a.COD_ART LIKE ? or DESCRIPCION like ?) ";
_args.add("%"+_filtro+"%");
_args.add("%"+_filtro+"%");
 }else if (mostCurrent._editfocus.getText().equals("edCodArt")) { 
_query = _query+"and (a.COD_ART LIKE ?) ";
_args.add(_filtro+"%");
 };
 };
_query = _query+"order by a.DESCRIPCION ";
_itemposition = (int) (0);
// The position is kept only if the list already had items. It is read before ClearContent empties
// the list.
if (mostCurrent._dtgarticulos.NumberOfItems()>0) { 
_itemposition = mostCurrent._dtgarticulos.GetFirstVisiblePosition();
mostCurrent._dtgarticulos.ClearContent(mostCurrent.activityBA);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Un momento por favor..."),anywheresoftware.b4a.keywords.Common.False);
// The old cursor is closed before it is replaced. This is safe here because the list was just
// cleared, so no row reads it in between.
if (mostCurrent._tbarticulos.IsInitialized()) { 
mostCurrent._tbarticulos.Close();
 };
// The query runs on the starter's shared _sql1 connection, with _args bound in the order of the ?
// marks.
mostCurrent._tbarticulos = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_query,_args.toArray(new String[0])));
{
final int step = 1;
final int limit = (int) (mostCurrent._tbarticulos.getRowCount()-1);
_index = (int) (0) ;
for (;_index <= limit ;_index = _index + step ) {
mostCurrent._tbarticulos.setPosition(_index);
// One item per cursor row in cursor order. The filler relies on this order when it maps a row
// index to a cursor position.
mostCurrent._dtgarticulos.AddItem("dtgArticulosRow",mostCurrent._tbarticulos.GetLong("rowid"));
 }
};
// Jumps back only if the old position still exists. For example, if it was 30 and the new result
// has 12 rows, the list stays at the top.
if (_itemposition<mostCurrent._tbarticulos.getRowCount()) { 
mostCurrent._dtgarticulos.JumpTo(_itemposition,anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("8100794440",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _process_globals() throws Exception{
// Resets the process-level values _activityorigen and _nombresubaejecutaralsalir.
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
}
