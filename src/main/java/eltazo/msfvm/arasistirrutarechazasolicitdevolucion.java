/*
 * Shows the pending return requests of the current company and route, read from the local SQLite
 * database, in a scrollable list, and lets the user select one and reject it or mark it for
 * transfer from the title bar. onCreate builds a root layout and polls until it has a size.
 * afterFirstLayout then raises the globals and activity_create events, which load the layout file
 * and build the list; _activity_inicio draws the background and fills the list from a query. The
 * static cursor _tabladevolucionestmp is shared by loading, row drawing and the click handlers,
 * and _devolucionactualtmp holds the selected request number. Closing calls back the sub named in
 * _nombresubaejecutaralsalir on the object in _activityorigen, then finishes the activity.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields are shared by every instance of the activity. The static event subs further down
 * reach the views through mostCurrent, so they act only on the instance that is in front at that
 * moment.
 */
public class arasistirrutarechazasolicitdevolucion extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. The layout
	 * poll, afterFirstLayout and ResumeMessage compare against it to ignore instances that are no
	 * longer current.
	 */
	public static arasistirrutarechazasolicitdevolucion mostCurrent;
	/**
	 * Reset to false by every onCreate and set to true by WaitForLayout once the root layout has a
	 * width, so afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared right after, so only the first
	 * creation in a process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only by the first onCreate in the process, when it is still null. Later instances
	 * reuse it, together with its loaded subs and device scale.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance so that one instance stays alive; onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the activity paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // mostCurrent is assigned before anything else so that callbacks posted from here see this
        // instance.
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// Only the first instance does the one-time setup: create processBA, load its event subs
		// and record the display density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.arasistirrutarechazasolicitdevolucion");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (arasistirrutarechazasolicitdevolucion).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features and flags are requested here, before setContentView. Android rejects
		// requestFeature once content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {   
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// The shared link to the activity BA is dropped until afterFirstLayout creates a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted with a 5 ms delay only when startFromActivity returns true.
        // The same runnable is also passed into that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured. It then fixes the layout params to
	 * the measured height and width and calls afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Returns at once when layout has already been handled, so a second posted copy of the
			// poll has no effect.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means Android has not measured the layout yet, so the check is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are copied into the layout params so the size stays at
			// these values from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and wrapper, initializes globals and raises activity_create and
	 * then activity_resume, in that order.
	 */
	private void afterFirstLayout() {
        // Skips the work if another instance became current while this one waited for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.arasistirrutarechazasolicitdevolucion");
        
        // Other code reaches the live activity BA through this weak reference, so it is set before
        // any event is raised.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the counter used for view ids before the layout is loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: SHELL is raised on the first creation and CREATE on every creation,
        // then the wrapper is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.arasistirrutarechazasolicitdevolucion", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, through main's initializeProcessGlobals. The globals event
        // follows; it runs _globals, which creates fresh wrappers for the views, the list and the
        // cursor.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (arasistirrutarechazasolicitdevolucion) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raises activity_create, which is handled by _activity_create. It passes isFirst, which
        // is cleared right after.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have made another instance current. In that case this instance does
		// not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (arasistirrutarechazasolicitdevolucion) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API level 11 or higher.
        // Any failure is printed and does not stop the resume.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Menu items are stored in a list created on first use. onCreateOptionsMenu turns them into
	 * Android menu items.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Turns on the action bar home button only when an activity_actionbarhomeclick sub exists. A
	 * hook can take over the menu; otherwise it returns false when no items were added, which
	 * shows no menu. Each item gets its title, an optional icon and optional show-in-bar
	 * placement. A click raises the item's lower-cased event name with "_click" added.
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
			// The event name is lower-cased with the BA culture before the listener is built.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only an item with this fixed id raises activity_actionbarhomeclick. Every other id goes to
    // the default Android handling.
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
    // A hook can update the menu each time it is about to be shown. The method always returns
    // true, so the menu is displayed.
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
     * Raises activity_windowfocuschanged with the new focus state, but only when that sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName + "_click" on the UI side and passes the item's title as the sender.
	 * Returning true marks the click as handled.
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
     * Returns the class object. The left-title handler stores it in acdevolucion as the target for
     * its callback on exit.
     */
    public static Class<?> getObject() {
		return arasistirrutarechazasolicitdevolucion.class;
	}
    /**
     * Cached results of the subExists checks. Null means not yet checked, so each lookup runs once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook gets the key first. If an activity_keypress sub exists, the back key on API level 18
	 * and higher is posted to run later and reported as handled at once. Other keys are handled
	 * directly and fall through to the default only when the sub returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	/**
	 * Raises activity_keypress. A result of null or true counts as handled. A false result for the
	 * back key finishes the activity. Any other false result lets the default handling run.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Here _activity_keypress returns true for back after closing through _salir, so the
			// finish branch below is not reached for back.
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
        // Same order as onKeyDown: hook first, then activity_keyup if that sub exists. A result of
        // null or true consumes the key release.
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
		// Replaces the stored intent so that later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early if creation never got past the first layout (_activity is null) or this is not
     * the current instance. Otherwise it dismisses message boxes and raises activity_pause with
     * isFinishing as UserClosed.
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
            BA.LogInfo("** Activity (arasistirrutarechazasolicitdevolucion) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (arasistirrutarechazasolicitdevolucion) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the activity is marked paused and mostCurrent is cleared.
        // Posted resume work then finds no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance so the next onCreate does not try to finish a destroyed
		// one.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message rather than directly, so it runs after the
        	// current lifecycle callback has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly. It raises activity_resume only if that activity is still the
      * current instance when the message runs.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            arasistirrutarechazasolicitdevolucion current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (arasistirrutarechazasolicitdevolucion) Resume **");
		    // mostCurrent is checked again after the log line. If it changed, resume is not
		    // raised.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, which routes it to whatever started the request; the
		// hook is called after.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals and resets this activity's views and
        // state.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event for each permission, with its name and whether
     * its result equals 0. Each index is read from both arrays, so they must have the same length.
     */
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Looks up the package's main class by reflection and runs its initializeProcessGlobals. Any
     * failure is rethrown as a RuntimeException, which stops creation.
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
 * Object whose sub is called when this activity closes. _process_globals resets it to a plain
 * Object.
 */
public static Object _activityorigen = null;
/**
 * Name of the sub that _close calls on _activityorigen through CallSubDelayed.
 */
public static String _nombresubaejecutaralsalir = "";
public mstitulo _lbltitulo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldevolucionnumtitulo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcalctextsize = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _cps = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _dtgdevoluciones = null;
/**
 * Result of the list query. _loaddevoluciones replaces it, the row filler and the click handlers
 * move its position, and _close closes it. Code that reads a column must set the position first.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tabladevolucionestmp = null;
/**
 * Set to true after the first resume runs the double JumpTo step, so that step runs once per
 * _globals reset.
 */
public static boolean _fixedkitkatbug = false;
/**
 * _loaddevoluciones does nothing while this is false. _loadformwithmessage sets it to true before
 * the first load.
 */
public static boolean _puedecargardevoluciones = false;
/**
 * Set to -1 while a click is being handled, then to the clicked position once a selected row is
 * found.
 */
public static int _positionclicked = 0;
public anywheresoftware.b4a.objects.PanelWrapper _clickedpanelclicked = null;
/**
 * NUM_DEVOLUCION of the selected request, or "" when none is selected. The title right-click
 * handler refuses to act while it is "".
 */
public static String _devolucionactualtmp = "";
/**
 * Value of the Estado column for the selected row. It is only read by the log calls.
 */
public static String _devolucionactualtmpestado = "";
/**
 * References to the app's other modules, reached through mostCurrent. This activity reads _ut,
 * _starter, _prm and _acdevolucion.
 */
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
 * Handles activity_create: loads the layout file into the activity, then builds the returns list
 * through _subnew.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("arasistirrutarechazasolicitdevolucion",mostCurrent.activityBA);
_subnew();
return "";
}
/**
 * Draws the background on the activity's root view through _ut, then loads the list and shows a
 * message if it is empty.
 */
public static String  _activity_inicio() throws Exception{
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))));
_loadformwithmessage();
return "";
}
/**
 * Back closes the screen through _salir and returns true, so HandleKeyDelayed does not finish it a
 * second time. Other keys return false and get the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_salir();
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs the resume steps as a resumable sub, because one branch sleeps.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * parent is null here. parent.mostCurrent still works because mostCurrent is static and Java
 * resolves it by type.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(eltazo.msfvm.arasistirrutarechazasolicitdevolucion parent) {
this.parent = parent;
}
eltazo.msfvm.arasistirrutarechazasolicitdevolucion parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // Steps in order: 0 → 1. If _fixedkitkatbug is false: 3 → 4. If the list is initialized: 6
        // → sleep → 9. Then 7 sets the flag, and 8 applies the background drawable. When the flag
        // is already true, step 1 goes straight to 8.
        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
if (_fixedkitkatbug==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (parent.mostCurrent._dtgdevoluciones.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._dtgdevoluciones.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
// Sleep returns at once and resumes this object later with state 9, about 99 ms after the first
// JumpTo. The second JumpTo to row 0 happens then.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (99));
this.state = 9;
return;
case 9:
this.state = 7;
parent.mostCurrent._dtgdevoluciones.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 7:
this.state = 8;
// The flag is set even when the list was not initialized, so the jump step is skipped on later
// resumes until _globals resets it.
_fixedkitkatbug = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 8:
this.state = -1;
// The background drawable is applied on every resume, whatever path led here.
parent.mostCurrent._ut._setninepatchdrawable(mostCurrent.activityBA,parent.mostCurrent._activity);
 if (true) break;

            }
        }
    }
}
/**
 * Closes the cursor if it is open. It then queues a call to the sub named in
 * _nombresubaejecutaralsalir on _activityorigen; CallSubDelayed runs it after the current event
 * ends. Finally it finishes the activity.
 */
public static String  _close() throws Exception{
if (mostCurrent._tabladevolucionestmp.IsInitialized()) { 
mostCurrent._tabladevolucionestmp.Close();
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
/**
 * Creates the list with a light gray background and one row layout 65 dip high. Every size is in
 * dip scaled by the _ut factors; for example, with _factory = 1 the row is DipToCurrent(65) pixels
 * high. The list sits at 4,70 dip and is 310 × 406 dip, scaled the same way. AddLayout names the
 * creator and filler subs that the list calls for each row.
 */
public static String  _creargriddevoluciones() throws Exception{
// A top-to-bottom gradient from light gray to RGB(90,145,175) is prepared in _cps.
mostCurrent._cps.Initialize(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (90),(int) (145),(int) (175))});
mostCurrent._dtgdevoluciones.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","dtgDevoluciones");
mostCurrent._dtgdevoluciones.setDividerHeight((int) (0));
mostCurrent._dtgdevoluciones.FastScroller(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dtgdevoluciones.SetStyle(mostCurrent.activityBA,(byte) (1));
mostCurrent._dtgdevoluciones.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._dtgdevoluciones.AddLayout("dtgDevoluciones","dtgDevoluciones_LayoutCreator","dtgDevoluciones_ContentFiller",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))*mostCurrent._ut._factory),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dtgdevoluciones.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (310))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (406))*mostCurrent._ut._factory));
mostCurrent._dtgdevoluciones.setSelectionMode((int) (1));
mostCurrent._dtgdevoluciones.setAtLeastOneSelection(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Fills one row. It works only for positions below the cursor's row count; other positions are
 * left unchanged. The inner panel is child 0 of the row, and its labels 0 to 4 are found by the
 * order in which _dtgdevoluciones_layoutcreator added them.
 */
public static String  _dtgdevoluciones_contentfiller(long _itemid,String _itemtext,anywheresoftware.b4a.objects.PanelWrapper _pnl,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _lprincipal = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnumdevolucion = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnit = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnombre = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnivelprecio = null;
anywheresoftware.b4a.objects.LabelWrapper _lbllineas = null;
if (_position<mostCurrent._tabladevolucionestmp.getRowCount()) { 
_lprincipal = new anywheresoftware.b4a.objects.PanelWrapper();
_lprincipal = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnl.GetView((int) (0)).getObject()));
_lblnumdevolucion = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnumdevolucion = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lprincipal.GetView((int) (0)).getObject()));
_lblnit = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnit = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lprincipal.GetView((int) (1)).getObject()));
_lblnombre = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnombre = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lprincipal.GetView((int) (2)).getObject()));
_lblnivelprecio = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnivelprecio = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lprincipal.GetView((int) (3)).getObject()));
_lbllineas = new anywheresoftware.b4a.objects.LabelWrapper();
_lbllineas = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lprincipal.GetView((int) (4)).getObject()));
// A selected row gets a white panel with blue labels. Unselected rows alternate by position: even
// positions get RGB 240 labels and odd positions white labels, on a light gray panel.
if (mostCurrent._dtgdevoluciones.IsSelected(_position)) { 
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblnumdevolucion.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lblnit.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lblnombre.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lblnivelprecio.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lbllineas.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
 }else {
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
if (_position%2==0) { 
_lblnumdevolucion.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_lblnit.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_lblnombre.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_lblnivelprecio.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_lbllineas.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
 }else {
_lblnumdevolucion.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblnit.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblnombre.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblnivelprecio.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbllineas.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
};
 };
// Moves the shared cursor to this row. Drawing rows while scrolling moves it away from the clicked
// row.
mostCurrent._tabladevolucionestmp.setPosition(_position);
// Label 0 holds the request number, label 1 the client number and name, label 2 the state text,
// label 3 the total and label 4 the line count.
_lblnumdevolucion.setText(BA.ObjectToCharSequence("Devolución #"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tabladevolucionestmp.GetString("NUM_DEVOLUCION")));
_lblnumdevolucion.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_lblnit.setText(BA.ObjectToCharSequence(" "+mostCurrent._tabladevolucionestmp.GetString("NO_CLIENTE")+" - "+mostCurrent._tabladevolucionestmp.GetString("NOMBRE")));
_lblnit.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_lblnombre.setText(BA.ObjectToCharSequence("Estado: "+mostCurrent._tabladevolucionestmp.GetString("EstadoDevolucion")));
_lblnombre.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// NumberFormat2(value, 1, 2, 2, true) gives at least one integer digit, exactly two decimals and
// grouping. For example, 1234.5 becomes "¢ 1,234.50 ".
_lblnivelprecio.setText(BA.ObjectToCharSequence("Total"+anywheresoftware.b4a.keywords.Common.CRLF+"¢ "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tabladevolucionestmp.GetDouble("TOTAL").doubleValue(),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" "));
_lblnivelprecio.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_lbllineas.setText(BA.ObjectToCharSequence("Lin."+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tabladevolucionestmp.GetString("NUM_LINEAS")));
_lbllineas.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
return "";
}
/**
 * Item click is handled by a resumable sub, because its error branch waits for a message box.
 */
public static void  _dtgdevoluciones_itemclick(long _itemid,int _position,anywheresoftware.b4a.objects.PanelWrapper _clickedpanel) throws Exception{
ResumableSub_dtgDevoluciones_ItemClick rsub = new ResumableSub_dtgDevoluciones_ItemClick(null,_itemid,_position,_clickedpanel);
rsub.resume(processBA, null);
}
/**
 * Steps in order: return if the list is not ready or empty. Then hide the keyboard and switch
 * _clickedpanelclicked between a null wrapper and a fresh panel, and clear the selection. Only a
 * row that is now selected, at a position of -1 or more, stores its position, panel, number and
 * state. At the end the title shows the number; after a deselect it is blank.
 */
public static class ResumableSub_dtgDevoluciones_ItemClick extends BA.ResumableSub {
public ResumableSub_dtgDevoluciones_ItemClick(eltazo.msfvm.arasistirrutarechazasolicitdevolucion parent,long _itemid,int _position,anywheresoftware.b4a.objects.PanelWrapper _clickedpanel) {
this.parent = parent;
this._itemid = _itemid;
this._position = _position;
this._clickedpanel = _clickedpanel;
}
eltazo.msfvm.arasistirrutarechazasolicitdevolucion parent;
long _itemid;
int _position;
anywheresoftware.b4a.objects.PanelWrapper _clickedpanel;
anywheresoftware.b4a.objects.IME _ime1 = null;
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
// Nothing is done for a click that arrives before the list was created.
if (parent.mostCurrent._dtgdevoluciones.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
 if (true) break;

case 4:
this.state = 7;
if (parent.mostCurrent._dtgdevoluciones.NumberOfItems()==0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) return ;
 if (true) break;

case 7:
this.state = 8;
_ime1 = new anywheresoftware.b4a.objects.IME();
_ime1.Initialize("");
_ime1.HideKeyboard(parent.mostCurrent.activityBA);
// Holds -1 until a selected row is confirmed below.
parent._positionclicked = (int) (-1);
if (true) break;

case 8:
this.state = 13;
// Toggles the stored panel: an initialized panel becomes a null wrapper, and an uninitialized one
// is initialized as a new panel.
if (parent.mostCurrent._clickedpanelclicked.IsInitialized()) { 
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
parent.mostCurrent._clickedpanelclicked.Initialize(parent.mostCurrent.activityBA,"");
 if (true) break;

case 13:
this.state = 14;
// The selection is cleared first. A click that deselects a row therefore leaves no request
// selected.
parent.mostCurrent._devolucionactualtmp = "";
if (true) break;

case 14:
this.state = 33;
// From here, an exception jumps to state 32, which shows the error and continues at 33.
this.catchState = 32;
this.state = 16;
if (true) break;

case 16:
this.state = 17;
this.catchState = 32;
if (true) break;

case 17:
this.state = 30;
// After a click, IsSelected reports the row's new state, so only a newly selected row is read.
if (parent.mostCurrent._dtgdevoluciones.IsSelected(_position)) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 29;
if (_position>-1) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
parent._positionclicked = _position;
parent.mostCurrent._clickedpanelclicked = _clickedpanel;
// Moves the cursor to the clicked row so that the two column reads below come from that row.
parent.mostCurrent._tabladevolucionestmp.setPosition(_position);
if (true) break;

case 23:
this.state = 28;
if (parent.mostCurrent._tabladevolucionestmp.getRowCount()<=0) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 28;
// This return on an empty cursor also skips state 33, so the title and progress dialog are left
// unchanged.
if (true) return ;
 if (true) break;

case 28:
this.state = 29;
parent.mostCurrent._devolucionactualtmp = parent.mostCurrent._tabladevolucionestmp.GetString("NUM_DEVOLUCION");
parent.mostCurrent._devolucionactualtmpestado = parent.mostCurrent._tabladevolucionestmp.GetString("Estado");
anywheresoftware.b4a.keywords.Common.LogImpl("8131006508","DevolucionActualTmp: "+parent.mostCurrent._devolucionactualtmp,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("8131006509","DevolucionActualTmpEstado: "+parent.mostCurrent._devolucionactualtmpestado,anywheresoftware.b4a.keywords.Common.Colors.Red);
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = 33;
 if (true) break;

case 32:
this.state = 33;
this.catchState = 0;
// Shows the last exception's message with the activity title. The handler then waits for the box
// to close before going on to state 33.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",parent.mostCurrent._ut._img._msg_critical,parent.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 34;
return;
case 34:
this.state = 33;
_result = (Integer) result[0];
 if (true) break;

case 33:
this.state = -1;
this.catchState = 0;
// Runs on both the normal path and the error path. For example, a selected row with number 105
// shows "Solicitud Devolución # 105".
parent.mostCurrent._lbldevolucionnumtitulo.setText(BA.ObjectToCharSequence("Solicitud Devolución # "+parent.mostCurrent._devolucionactualtmp));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

            }
            }
        } 
       catch (Exception e) {
			// An exception raised while catchState is 0 is passed on. Otherwise the state jumps to
			// the catch step, and the exception is stored so that LastException returns it there.
			if (this.catchState == 0)
			    throw e;
			this.state = this.catchState;
			processBA.setLastException(e);}
        }
    }
}
/**
 * Builds a row: a transparent inner panel inset by 4 dip, holding five labels added in index order
 * 0 to 4. The row filler depends on that order when it calls GetView. The first line sits at top 3
 * dip: label 0 at x 3 with width 100, label 1 at x 102 with width 199. The second line sits at top
 * 28 dip: label 2 at x 3 with width 128, label 3 at x 130 with width 132, label 4 at x 261 with
 * width 40.
 */
public static String  _dtgdevoluciones_layoutcreator(String _itemtext,anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _lprincipal = null;
anywheresoftware.b4a.objects.LabelWrapper _lblk = null;
int _i = 0;
_lprincipal = new anywheresoftware.b4a.objects.PanelWrapper();
_lprincipal.Initialize(mostCurrent.activityBA,"");
_lprincipal.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (254),(int) (254),(int) (254)));
_pnl.AddView((android.view.View)(_lprincipal.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (304))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (57))*mostCurrent._ut._factory));
{
final int step15 = 1;
final int limit15 = (int) (4);
_i = (int) (0) ;
// The loop bound is inclusive, so _i runs 0, 1, 2, 3, 4 and adds five labels.
for (;_i <= limit15 ;_i = _i + step15 ) {
_lblk = new anywheresoftware.b4a.objects.LabelWrapper();
_lblk.Initialize(mostCurrent.activityBA,"");
_lblk.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The top-line labels are white and use text size 10 plus _ut._mitextsize. The others are RGB 245
// and use size 9 plus the same amount.
if (_i==0 || _i==1) { 
_lblk.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblk.setTextSize((float) (10+mostCurrent._ut._mitextsize));
_lblk.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
 }else {
_lblk.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (245),(int) (245)));
_lblk.setTextSize((float) (9+mostCurrent._ut._mitextsize));
_lblk.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
 };
switch (BA.switchObjectToInt(_i,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
_lprincipal.AddView((android.view.View)(_lblk.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26))*mostCurrent._ut._factory));
 break; }
case 1: {
_lprincipal.AddView((android.view.View)(_lblk.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (102))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (199))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26))*mostCurrent._ut._factory));
 break; }
case 2: {
_lprincipal.AddView((android.view.View)(_lblk.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26))*mostCurrent._ut._factory));
 break; }
case 3: {
_lprincipal.AddView((android.view.View)(_lblk.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (132))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26))*mostCurrent._ut._factory));
 break; }
case 4: {
_lprincipal.AddView((android.view.View)(_lblk.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (261))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26))*mostCurrent._ut._factory));
 break; }
}
;
}
};
return "";
}
/**
 * Ends the open transaction on _starter's database. Cancel ends it without marking it successful,
 * which rolls it back under Android's SQLite rules. Otherwise it marks the transaction successful
 * and then ends it, which commits. Each call has its own try, and failures are logged, not
 * rethrown.
 */
public static String  _fin(boolean _cancelar) throws Exception{
if (_cancelar) { 
try {
mostCurrent._starter._sql1.EndTransaction();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("8131334150",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 }else {
try {
mostCurrent._starter._sql1.TransactionSuccessful();
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("8131334157",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
mostCurrent._starter._sql1.EndTransaction();
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("8131334162",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Runs for each new instance through the globals event. It creates fresh wrappers and resets the
 * flags, the clicked position and the selection.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitulo = new mstitulo();
mostCurrent._lbldevolucionnumtitulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcalctextsize = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cps = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._dtgdevoluciones = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._tabladevolucionestmp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_fixedkitkatbug = false;
_puedecargardevoluciones = false;
_positionclicked = 0;
mostCurrent._clickedpanelclicked = new anywheresoftware.b4a.objects.PanelWrapper();
_devolucionactualtmp = "";
_devolucionactualtmpestado = "";
return "";
}
/**
 * Has no body. The InputListAsync result is taken by WaitFor("inputlist_result") in the title
 * right-click handler.
 */
public static void  _inputlist_result(int _result) throws Exception{
}
/**
 * Starts the right-title-click handler as a resumable sub, because it waits on several dialogs.
 */
public static void  _lbltitulo_clickderecho() throws Exception{
ResumableSub_lblTitulo_ClickDerecho rsub = new ResumableSub_lblTitulo_ClickDerecho(null);
rsub.resume(processBA, null);
}
/**
 * Acts only when _comportamiento_como_jacks is set. It needs rows and a selection, then offers two
 * choices. Option 0, after a yes, sets ESTADO 'N'. Option 1, after a yes and a motive of more than
 * 3 characters, sets ESTADO 'T' and stores the motive. Both set ENVIADO to 0. _loaddevoluciones
 * leaves out rows in state 'N' or 'T', so after success the request drops out of the list.
 */
public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
public ResumableSub_lblTitulo_ClickDerecho(eltazo.msfvm.arasistirrutarechazasolicitdevolucion parent) {
this.parent = parent;
}
eltazo.msfvm.arasistirrutarechazasolicitdevolucion parent;
String _query = "";
String _mensaje = "";
int _result = 0;
anywheresoftware.b4a.objects.collections.List _lstopciones = null;
int _index = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_query = "";
_mensaje = "";
if (true) break;

case 1:
this.state = 45;
if (parent.mostCurrent._starter._globalparametros._comportamiento_como_jacks) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (parent.mostCurrent._tabladevolucionestmp.getRowCount()==0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) return ;
 if (true) break;

case 7:
this.state = 10;
// With no request selected, the user is told to select one, and the handler ends once the box
// closes.
if (parent.mostCurrent._devolucionactualtmp.equals("")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar la solicitud de devolución. Verifique!"),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",parent.mostCurrent._ut._img._msg_critical,parent.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 46;
return;
case 46:
this.state = 10;
_result = (Integer) result[0];
if (true) return ;
 if (true) break;

case 10:
this.state = 11;
_lstopciones = new anywheresoftware.b4a.objects.collections.List();
_lstopciones.Initialize();
_lstopciones.Add((Object)("Rechazar boleta de devolución"));
_lstopciones.Add((Object)("Trasladar la boleta devolución"));
// A list dialog with the two options. Its index comes back through WaitFor as result[0].
anywheresoftware.b4a.keywords.Common.InputListAsync(_lstopciones,BA.ObjectToCharSequence("Seleccione alguna opcion para la boleta de devolución"),(int) (-1),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("inputlist_result", processBA, this, null);
this.state = 47;
return;
case 47:
this.state = 11;
_index = (Integer) result[0];
if (true) break;

case 11:
this.state = 44;
// A cancelled list dialog skips everything. An index other than 0 or 1 matches no case and also
// ends at state 43.
if (_index!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 43;
switch (BA.switchObjectToInt(_index,(int) (0),(int) (1))) {
case 0: {
this.state = 16;
break; }
case 1: {
this.state = 28;
break; }
}
if (true) break;

case 16:
this.state = 17;
// Confirmation with SI and NO buttons. Only the positive answer continues to the update.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea RECHAZAR esta boleta de devolución? Este proceso es irreversible."),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"SI","","NO",parent.mostCurrent._ut._img._msg_question,parent.processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 48;
return;
case 48:
this.state = 17;
_result = (Integer) result[0];
if (true) break;

case 17:
this.state = 26;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 19;
}if (true) break;

case 19: {
this.state = 20;
// COD_CIA and RUTA come from the shared cursor's current row. NUM_DEVOLUCION comes from the stored
// selection.
String _cod_cia = parent.mostCurrent._tabladevolucionestmp.GetString("COD_CIA");
String _ruta = parent.mostCurrent._tabladevolucionestmp.GetString("RUTA");
_query = "update DEVOLUCION_APLICAR_ENC set ENVIADO = 0, ESTADO = 'N' where COD_CIA = '"+_cod_cia+"' AND RUTA = '"+_ruta+"' AND NUM_DEVOLUCION = '"+parent.mostCurrent._devolucionactualtmp+"' ";
// _ejecutarquery returns "" on success. A non-empty text leads to the error box; an empty one
// leads to the success box and a reload.
_mensaje = parent.mostCurrent._ut._ejecutarquery(parent.mostCurrent.activityBA,_query);
if (true) break;
}

case 20:
this.state = 25;
if (_mensaje.equals("") == false) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error rechazando DEVOLUCION_APLICAR_ENC: "+anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",parent.mostCurrent._ut._img._msg_critical,parent.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 49;
return;
case 49:
this.state = 25;
_result = (Integer) result[0];
 if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Rechazo con éxito "),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",parent.mostCurrent._ut._img._msg_ok,parent.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 50;
return;
case 50:
this.state = 25;
_result = (Integer) result[0];
// Reloading runs after the success box closes. It also clears the selection and the title number.
_loaddevoluciones();
 if (true) break;

case 25:
this.state = 26;
 if (true) break;

case 26:
this.state = 43;
 if (true) break;

case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea marcar esta boleta de devolución para trasladarla a otra liquidación? Este proceso es irreversible."),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"SI","","NO",parent.mostCurrent._ut._img._msg_question,parent.processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 51;
return;
case 51:
this.state = 29;
_result = (Integer) result[0];
if (true) break;

case 29:
this.state = 42;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
// The code reads the response right after Show, so it relies on Show returning only once the user
// has answered.
_id.Show("Indique un motivo de traslado","Trasladar boleta de devolución","Aceptar","Cancelar","",parent.mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (true) break;

case 32:
this.state = 41;
// The motive must be longer than 3 characters: "abc" is dropped with no message, while "abcd"
// continues. Cancel also skips the update.
if (_id.getResponse()==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE && _id.getInput().length()>3) { 
this.state = 34;
}if (true) break;

// The update keeps the same keys as the reject branch but sets ESTADO 'T' and also writes
// OBSERVACION.
case 34:
this.state = 35;
// single quotes in the typed motive are doubled so they stay inside the SQL literal
_query = "update DEVOLUCION_APLICAR_ENC \n\t\t\t\t\t\t\t             set ENVIADO = 0, ESTADO = 'T' \n\t\t\t\t\t\t\t\t\t\t    ,OBSERVACION = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_id.getInput().replace("'", "''")))+"' \n\t\t\t\t\t\t\t\t       where COD_CIA = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.mostCurrent._tabladevolucionestmp.GetString("COD_CIA")))+"' \n\t\t\t\t\t\t\t\t\t\t And RUTA = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.mostCurrent._tabladevolucionestmp.GetString("RUTA")))+"' \n\t\t\t\t\t\t\t\t\t\t And NUM_DEVOLUCION = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.mostCurrent._devolucionactualtmp))+"' \n\t\t\t\t\t\t\t\t    ";
_mensaje = parent.mostCurrent._ut._ejecutarquery(parent.mostCurrent.activityBA,_query);
if (true) break;

case 35:
this.state = 40;
if (_mensaje.equals("") == false) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 40;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error rechazando DEVOLUCION_APLICAR_ENC: "+anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",parent.mostCurrent._ut._img._msg_critical,parent.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 52;
return;
case 52:
this.state = 40;
_result = (Integer) result[0];
 if (true) break;

case 39:
this.state = 40;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Marca de Traslado con éxito "),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",parent.mostCurrent._ut._img._msg_ok,parent.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 53;
return;
case 53:
this.state = 40;
_result = (Integer) result[0];
// As with rejecting, the list is rebuilt only after the user closes the success box.
_loaddevoluciones();
 if (true) break;

case 40:
this.state = 41;
 if (true) break;

case 41:
this.state = 42;
 if (true) break;

case 42:
this.state = 43;
 if (true) break;

case 43:
this.state = 44;
 if (true) break;

case 44:
this.state = 45;
 if (true) break;

case 45:
this.state = -1;
 if (true) break;
}
}
}
}
/**
 * Starts the left-title-click handler as a resumable sub.
 */
public static void  _lbltitulo_izquierdo() throws Exception{
ResumableSub_lblTitulo_Izquierdo rsub = new ResumableSub_lblTitulo_Izquierdo(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_lblTitulo_Izquierdo extends BA.ResumableSub {
public ResumableSub_lblTitulo_Izquierdo(eltazo.msfvm.arasistirrutarechazasolicitdevolucion parent) {
this.parent = parent;
}
eltazo.msfvm.arasistirrutarechazasolicitdevolucion parent;
String _query = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmptabla = null;
int _result = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbclientestmp = null;
long _limite_credito = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
// leaves on the first step, so the states below are not reached
this.state = 1;
if (true) return ;
if (true) break;

case 1:
this.state = 4;
if (parent.mostCurrent._tabladevolucionestmp.getRowCount()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
 if (true) break;

case 4:
this.state = 7;
if (parent.mostCurrent._devolucionactualtmp.equals("")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar la solicitud de devolución. Verifique!"),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",parent.mostCurrent._ut._img._msg_critical,parent.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 45;
return;
case 45:
this.state = 7;
_result = (Integer) result[0];
if (true) return ;
 if (true) break;

case 7:
this.state = 8;
anywheresoftware.b4a.keywords.Common.LogImpl("8131203092","DevolucionActualTmp2: "+parent.mostCurrent._devolucionactualtmp,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("8131203093","DevolucionActualTmpEstado2: "+parent.mostCurrent._devolucionactualtmpestado,anywheresoftware.b4a.keywords.Common.Colors.Red);
parent.mostCurrent._acdevolucion._editandodevolucaplicarnum = parent.mostCurrent._devolucionactualtmp;
if (true) break;

case 8:
this.state = 15;
switch (BA.switchObjectToInt(parent.mostCurrent._tabladevolucionestmp.GetString("Estado"),"M","B")) {
case 0: {
this.state = 10;
break; }
case 1: {
this.state = 12;
break; }
default: {
this.state = 14;
break; }
}
if (true) break;

case 10:
this.state = 15;
parent.mostCurrent._ut._globalestadodevolucion = "DME";
 if (true) break;

case 12:
this.state = 15;
parent.mostCurrent._ut._globalestadodevolucion = "DBE";
 if (true) break;

case 14:
this.state = 15;
parent.mostCurrent._ut._globalestadodevolucion = "";
 if (true) break;

case 15:
this.state = 16;
_tbclientestmp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tbclientestmp = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(parent.mostCurrent._starter._sql1.ExecQuery("SELECT * FROM CLIENTES WHERE NO_CLIENTE = '"+parent.mostCurrent._tabladevolucionestmp.GetString("NO_CLIENTE")+"' AND COD_CIA = '"+parent.mostCurrent._tabladevolucionestmp.GetString("COD_CIA")+"' AND RUTA = '"+parent.mostCurrent._tabladevolucionestmp.GetString("RUTA")+"'")));
if (true) break;

case 16:
this.state = 44;
if (_tbclientestmp.IsInitialized()) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 38;
if (_tbclientestmp.getRowCount()>0) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_tbclientestmp.setPosition((int) (0));
parent.mostCurrent._starter._globalcliente._cod_cia = _tbclientestmp.GetString("COD_CIA");
parent.mostCurrent._starter._globalcliente._ruta = _tbclientestmp.GetString("RUTA");
parent.mostCurrent._starter._globalcliente._no_cliente = _tbclientestmp.GetString("NO_CLIENTE");
parent.mostCurrent._starter._globalcliente._settipo_cliente(_tbclientestmp.GetString("TIPO_CLIENTE"));
parent.mostCurrent._starter._globalcliente._setnombre(_tbclientestmp.GetString("NOMBRE"));
parent.mostCurrent._starter._globalcliente._setnombre_fantasia(_tbclientestmp.GetString("NOMBRE_FANTASIA"));
parent.mostCurrent._starter._globalcliente._cedula_cliente = _tbclientestmp.GetString("CEDULA");
parent.mostCurrent._starter._globalcliente._encargado = _tbclientestmp.GetString("ENCARGADO");
parent.mostCurrent._starter._globalcliente._telefono = _tbclientestmp.GetString("TELEFONO");
parent.mostCurrent._starter._globalcliente._email = _tbclientestmp.GetString("EMAIL");
if (true) break;

case 22:
this.state = 27;
if (_tbclientestmp.GetString("DIRECCION")!= null) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
parent.mostCurrent._starter._globalcliente._direccion = _tbclientestmp.GetString("DIRECCION");
 if (true) break;

case 26:
this.state = 27;
parent.mostCurrent._starter._globalcliente._direccion = "";
 if (true) break;

case 27:
this.state = 28;
parent.mostCurrent._starter._globalcliente._tipo_precio = BA.ObjectToString((_tbclientestmp.GetString("TIPO_PRECIO")!= null)?(Object)(_tbclientestmp.GetString("TIPO_PRECIO")):((Object)("")));
if (true) break;

case 28:
this.state = 33;
this.catchState = 32;
this.state = 30;
if (true) break;

case 30:
this.state = 33;
this.catchState = 32;
parent.mostCurrent._starter._globalcliente._gravado = parent.mostCurrent._ut._cbool(parent.mostCurrent.activityBA,_tbclientestmp.GetString("GRAVADO"));
 if (true) break;

case 32:
this.state = 33;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",parent.mostCurrent._ut._img._msg_critical,parent.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 46;
return;
case 46:
this.state = 33;
_result = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("8131203140",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 33:
this.state = 34;
this.catchState = 0;
parent.mostCurrent._starter._globalcliente._clt_generico = parent.mostCurrent._ut._cbool(parent.mostCurrent.activityBA,_tbclientestmp.GetString("CLT_GENERICO"));
parent.mostCurrent._starter._globalcliente._dias_credito = (int) ((double)(Double.parseDouble(_tbclientestmp.GetString("DIAS_CREDITO")))+0);
parent.mostCurrent._starter._globalcliente._agrupacion_alterna = _tbclientestmp.GetString("AGRUPACION_ALTERNA");
parent.mostCurrent._starter._globalcliente._tipo_precio = BA.ObjectToString((_tbclientestmp.GetString("TIPO_PRECIO")!= null)?(Object)(_tbclientestmp.GetString("TIPO_PRECIO")):((Object)("")));
parent.mostCurrent._starter._globalcliente._credito_aprobado = parent.mostCurrent._ut._cbool(parent.mostCurrent.activityBA,_tbclientestmp.GetString("CREDITO_APROBADO"));
_limite_credito = parent.mostCurrent._ut._clng(parent.mostCurrent.activityBA,_tbclientestmp.GetLong("LIMITE_CREDITO"));
parent.mostCurrent._starter._globalcliente._limite_credito = _limite_credito;
parent.mostCurrent._starter._globalcliente._credito_usado = parent.mostCurrent._ut._cdbl(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._ut._cdbl(parent.mostCurrent.activityBA,parent.mostCurrent._ut._getcreditodebito(parent.mostCurrent.activityBA,parent.mostCurrent._starter._globalcliente._no_cliente,parent.mostCurrent._starter._globalcliente._cod_cia,parent.mostCurrent._starter._globalcliente._ruta,parent.mostCurrent._ut._tiposaldot.CREDITO)-parent.mostCurrent._ut._getcreditodebito(parent.mostCurrent.activityBA,parent.mostCurrent._starter._globalcliente._no_cliente,parent.mostCurrent._starter._globalcliente._cod_cia,parent.mostCurrent._starter._globalcliente._ruta,parent.mostCurrent._ut._tiposaldot.DEBITO)),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True));
parent.mostCurrent._starter._globalcliente._credito_disponible = parent.mostCurrent._ut._cdbl(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2((parent.mostCurrent._starter._globalcliente._limite_credito-parent.mostCurrent._starter._globalcliente._credito_usado),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True));
parent.mostCurrent._starter._globalcliente._dias_credito = parent.mostCurrent._ut._cint(parent.mostCurrent.activityBA,_tbclientestmp.GetString("DIAS_CREDITO"));
parent.mostCurrent._starter._globalcliente._bloquearporfacturasvencidas = parent.mostCurrent._ut._cbool(parent.mostCurrent.activityBA,_tbclientestmp.GetString("BloquearPorFacturasVencidas"));
 if (true) break;

case 34:
this.state = 37;
if (parent.mostCurrent._starter._globalparametros._cliente_cre_cero_es_cont && parent.mostCurrent._starter._globalcliente._dias_credito<=0) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
parent.mostCurrent._starter._globalcliente._credito_aprobado = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 37:
this.state = 38;
parent.mostCurrent._starter._globalcliente._descuento = parent.mostCurrent._ut._cdbl(parent.mostCurrent.activityBA,_tbclientestmp.GetDouble("DESCUENTO"));
parent.mostCurrent._starter._globalcliente._agrupacion_alterna = _tbclientestmp.GetString("AGRUPACION_ALTERNA");
parent.mostCurrent._starter._globalcliente._dias_entrega_ped = (int) (parent.mostCurrent._ut._cdbl(parent.mostCurrent.activityBA,_tbclientestmp.GetString("DIAS_ENTREGA_PED")));
parent.mostCurrent._starter._globalcliente._moneda = _tbclientestmp.GetString("Moneda");
parent.mostCurrent._starter._globalcliente._monedaformapago = _tbclientestmp.GetString("MonedaFormaPago");
parent.mostCurrent._starter._globalcliente._segmento_abc = _tbclientestmp.GetString("SEGMENTO_ABC");
parent.mostCurrent._starter._globalcliente._bloque = _tbclientestmp.GetString("BLOQUE");
parent.mostCurrent._starter._globalcliente._categoria_general = _tbclientestmp.GetString("CATEGORIA_GENERAL");
parent.mostCurrent._starter._globalcliente._tipo_doc_electronico = _tbclientestmp.GetString("TIPO_DOC_ELECTRONICO");
parent.mostCurrent._starter._globalcliente._codigo_actividad_economica = parent.mostCurrent._ut._getcodigoactividadeconomica(parent.mostCurrent.activityBA,parent.mostCurrent._starter._globalcliente._cod_cia,parent.mostCurrent._starter._globalcliente._ruta,parent.mostCurrent._starter._globalcliente._no_cliente);
parent.mostCurrent._starter._globalparametros._cod_cia = parent.mostCurrent._starter._globalcod_cia;
parent.mostCurrent._starter._globalparametros._ruta = parent.mostCurrent._starter._globalcliente._ruta;
parent.mostCurrent._ut._cargaparametros(parent.mostCurrent.activityBA,_tbclientestmp.GetString("COD_CIA"),_tbclientestmp.GetString("RUTA"));
parent.mostCurrent._starter._globalcod_cia = _tbclientestmp.GetString("COD_CIA");
parent.mostCurrent._starter._globalparametros._ruta = parent.mostCurrent._starter._globalcliente._ruta;
parent.mostCurrent._starter._globalruta = parent.mostCurrent._starter._globalcliente._ruta;
 if (true) break;

case 38:
this.state = 43;
this.catchState = 42;
this.state = 40;
 if (true) break;

case 40:
this.state = 43;
this.catchState = 42;
_tbclientestmp.Close();
 if (true) break;

case 42:
this.state = 43;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8131203192",anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 43:
this.state = 44;
this.catchState = 0;
 if (true) break;

case 44:
this.state = -1;
parent.mostCurrent._ut._perfilventa = parent.mostCurrent._prm._perfilventap.ENTREGA;
parent.mostCurrent._ut._perfildevolucion = parent.mostCurrent._prm._perfildevolucionp.APLICAR_DEVOLUCION;
parent.mostCurrent._ut._solicitamodulodevolucion = parent.mostCurrent._prm._solicitamodulodevolucionp.MENU_ATENDER_CLIENTES;
parent.mostCurrent._ut._globaltipodevolucion = "D";
parent.mostCurrent._acdevolucion._monto_pedido = 0;
parent.mostCurrent._acdevolucion._notapordinamicacomercialdyn = "";
parent.mostCurrent._acdevolucion._activityorigen = parent.getObject();
parent.mostCurrent._acdevolucion._nombresubaejecutaralsalir = "LoadDevoluciones";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(parent.processBA,(Object)(parent.mostCurrent._acdevolucion.getObject()),"Activity_Inicio");
if (true) break;

            }
            }
        } 
       catch (Exception e) {
			if (this.catchState == 0)
			    throw e;
			this.state = this.catchState;
			processBA.setLastException(e);}
        }
    }
}
/**
 * Starts the first load as a resumable sub, because it may wait for the "no requests" message box.
 */
public static void  _loadformwithmessage() throws Exception{
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
/**
 * Sets the load flag and loads the list; if the cursor has no rows, it shows an info box and waits
 * for it. Exceptions go to step 9, which logs them. Step 10 always runs last and hides the
 * progress dialog.
 */
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(eltazo.msfvm.arasistirrutarechazasolicitdevolucion parent) {
this.parent = parent;
}
eltazo.msfvm.arasistirrutarechazasolicitdevolucion parent;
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
// The flag must be set before the call, because _loaddevoluciones does nothing while it is false.
parent._puedecargardevoluciones = anywheresoftware.b4a.keywords.Common.True;
_loaddevoluciones();
if (true) break;

case 4:
this.state = 7;
// Checks the cursor that _loaddevoluciones just built. A count of 0 or less leads to the info
// message.
if (parent.mostCurrent._tabladevolucionestmp.getRowCount()<=0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No existen Solicitudes de devoluciones."),BA.ObjectToCharSequence(parent.mostCurrent._activity.getTitle()),"OK","","",parent.mostCurrent._ut._img._msg_info,parent.processBA,anywheresoftware.b4a.keywords.Common.True);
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
anywheresoftware.b4a.keywords.Common.LogImpl("8130482189",anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage(),0);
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
			if (this.catchState == 0)
			    throw e;
			this.state = this.catchState;
			processBA.setLastException(e);}
        }
    }
}
/**
 * Clears the selection and title. While the load flag is set, it runs the query, rebuilds the list
 * with one item per cursor row, tries to keep the scroll position and puts the cursor on row 0.
 * The local mostCurrent holds the same value as the static field.
 */
public static String  _loaddevoluciones() throws Exception{
	eltazo.msfvm.arasistirrutarechazasolicitdevolucion mostCurrent = arasistirrutarechazasolicitdevolucion.mostCurrent;
String _sql = "";
int _firstvisibleposition = 0;
int _i = 0;
mostCurrent._devolucionactualtmp = "";
mostCurrent._lbldevolucionnumtitulo.setText(BA.ObjectToCharSequence("Solicitud Devolución # "+mostCurrent._devolucionactualtmp));
// With the flag false, only the selection and title are reset, and no query runs.
if (_puedecargardevoluciones) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
// Takes type 'D' requests for the global company and route whose header state is null or not 'N'
// or 'T'. It joins their detail rows and active clients. Requests whose number appears in
// DEVOLUCION_ENC with state 'A', 'I' or null are left out. The name uses NOMBRE_FANTASIA when it
// is present. Detail state 'B' is shown as "Buen Estado" and any other as "Mal Estado". DISTINCT
// still returns one row per detail state, so a request with details in both states is listed
// twice.
_sql = "\tselect DISTINCT de.rowid,DE.NUM_DEVOLUCION,de.NO_CLIENTE, (CASE WHEN c.NOMBRE_FANTASIA IS NULL THEN c.NOMBRE ELSE c.NOMBRE_FANTASIA END) NOMBRE,de.total ,dd.ESTADO Estado,(case when dd.ESTADO = 'B' then 'Buen Estado' else 'Mal Estado' end) EstadoDevolucion,de.NUM_LINEAS,de.COD_CIA,de.ruta \t\t\t\t\tfrom DEVOLUCION_APLICAR_ENC de \t\t\t\t  inner join DEVOLUCION_APLICAR_DET DD "
		+ "\t\t\t\t\t\tON DE.COD_CIA = DD.COD_CIA "
		+ "\t\t\t\t\t\tAND DE.RUTA = dd.RUTA "
		+ "\t\t\t\t\t\tAND DE.NUM_DEVOLUCION = DD.NUM_DEVOLUCION "
		+ "\t "
		+ "\t       inner join CLIENTES C "
		+ "\t\t\t\t\t  ON DE.COD_CIA = C.COD_CIA "
		+ "\t\t\t\t\t\tAND C.NO_CLIENTE = DE.NO_CLIENTE "
		+ "\t\t\t\t\t\tAND C.ES_ACTIVO = 'S' "
		+ "\t\t "
		+ "\t\t\t\t\twhere de.COD_CIA = '" + mostCurrent._starter._globalcod_cia + "' "
		+ "\t\t\t\t\tand\tDE.ruta = '" + mostCurrent._starter._globalruta + "' "
		+ "\t\t\t\t\tand DE.TIPO_DEVOLUCION = 'D' "
		+ "\t\t\t\t\tand (de.ESTADO is null or de.ESTADO not in ('N','T')) "
		+ "\t\t\t\t\tand de.NUM_DEVOLUCION NOT IN  "
		+ "\t\t\t\t\t( "
		+ "\t\t\t\t\t   SELECT NUM_DEVOLUCION_APLICAR FROM DEVOLUCION_ENC "
		+ "\t\t\t\t\t   WHERE (ESTADO = 'A' OR ESTADO = 'I' OR ESTADO IS NULL) "
		+ "\t\t\t\t\t) ";
// The previous cursor is closed before the reference is replaced.
if (mostCurrent._tabladevolucionestmp.IsInitialized()) { 
mostCurrent._tabladevolucionestmp.Close();
 };
mostCurrent._tabladevolucionestmp = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery(_sql)));
_firstvisibleposition = (int) (0);
// The first visible position is kept only when the list already had items; the list is then
// cleared.
if (mostCurrent._dtgdevoluciones.NumberOfItems()>0) { 
_firstvisibleposition = mostCurrent._dtgdevoluciones.GetFirstVisiblePosition();
mostCurrent._dtgdevoluciones.ClearContent(mostCurrent.activityBA);
 };
{
final int step19 = 1;
final int limit19 = (int) (mostCurrent._tabladevolucionestmp.getRowCount()-1);
_i = (int) (0) ;
// Each item's id is its row index, and the row filler reads the cursor at that position.
for (;_i <= limit19 ;_i = _i + step19 ) {
mostCurrent._tabladevolucionestmp.setPosition(_i);
mostCurrent._dtgdevoluciones.AddItem("dtgDevoluciones",_i);
 }
};
// The list jumps back only if the old position still exists. For example, if the list was showing
// from row 7 and the reload returns 5 rows, it stays at the top.
if (_firstvisibleposition<mostCurrent._tabladevolucionestmp.getRowCount()) { 
mostCurrent._dtgdevoluciones.JumpTo(_firstvisibleposition,anywheresoftware.b4a.keywords.Common.False);
 };
// Puts the cursor back on the first row. A failure is logged, and loading still hides the progress
// dialog.
try {
mostCurrent._tabladevolucionestmp.setPosition((int) (0));
 } 
       catch (Exception e38) {
			processBA.setLastException(e38);
anywheresoftware.b4a.keywords.Common.LogImpl("8131072052",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
return "";
}
/**
 * Runs once per process. It resets the callback target to a plain Object and the callback sub name
 * to "".
 */
public static String  _process_globals() throws Exception{
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
return "";
}
public static String  _retornodedevolucion() throws Exception{
return "";
}
/**
 * Back and other close paths go through _close, which closes the cursor, calls the origin back and
 * finishes the activity.
 */
public static String  _salir() throws Exception{
_close();
return "";
}
/**
 * Builds the list right after the layout file is loaded. Rows are added only later by
 * _loaddevoluciones.
 */
public static String  _subnew() throws Exception{
_creargriddevoluciones();
return "";
}
/**
 * Has no body. Message box results are taken by the WaitFor("msgbox_result") calls in the
 * resumable handlers.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
